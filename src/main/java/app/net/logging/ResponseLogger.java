/*
 * Writes a Response to an injected LogSink as separate messages: the status code, then one line
 * per header, then the body text. The headers come from a HashMap, so their logged order is not
 * defined.
 */
package app.net.logging;

import app.log.api.LogSink;
import app.net.response.Response;

import java.util.HashMap;

import javax.inject.Inject;

public class ResponseLogger implements ResponseHandler {

    private final LogSink logger;

    @Inject
    public ResponseLogger(LogSink logger) {
        this.logger = logger;
    }

    @Override
    public void handle(Response response) {
        final int code = response.getCode();
        final HashMap<String, String> headers = response.getHeaders();
        final String text = response.getText();

        logger.logMessage("Response code = " + code);
        logger.logMessage("Response headers = ");
        // Each header name has a single value here, because ResponseFactory keeps one value per
        // name.
        for (String key : headers.keySet()) {
            logger.logMessage("Received header: " + key + " = " + headers.get(key));
        }
        logger.logMessage("Response contents = ");
        logger.logMessage(text);
    }
}
