package http.intercept;

import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;

/**
 * Extends HTTP pipeline for cached results support.
 */
public interface CacheInterceptor {

    /**
     * Invoked on request before execution.
     *
     * @param request - the request could be modified
     * @return the request to proceed with.
     */
    Request onRequest(Request request);

    /**
     * Invoked on successful response before returning.
     *
     * @param response - the response obtained from the network or cache
     * @param request  - the executed request
     * @return the response to proceed with.
     */
    Response onResponse(Response response, Request request);

    /**
     * Invoked on error while trying to access the network.
     *
     * @param response - the response obtained so far
     * @param request  - the failed request
     * @param e        - the network error
     * @return the response to proceed with.
     * @throws IOException if no cached result is available
     */
    Response onNetworkError(Response response, Request request, IOException e) throws IOException;

}
