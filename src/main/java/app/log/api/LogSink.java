/*
 * Declares logging of plain messages, tagged messages and tagged exceptions.
 */
package app.log.api;

public interface LogSink {
    void logMessage(String message);

    void logTagged(String tag, String message);

    void logException(String tag, Throwable t);

}
