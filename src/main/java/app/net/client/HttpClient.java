package app.net.client;

import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;

/**
 * Sends a built Request to its server and returns the converted Response.
 */
public interface HttpClient {

    Response execute(Request request) throws IOException;

    /**
     * Clears the stored cookies, as at logout, so that the next request starts a new session.
     */
    void reset();
}
