/*
 * Callback contract for code that consumes a converted Response. ResponseLogger is one
 * implementation.
 */
package app.net.logging;

import app.net.response.Response;

public interface ResponseHandler {
    void handle(Response response);
}
