/*
 * Logging contract taking a tag object plus either a message or a throwable.
 */
package app.core.log;

public interface Logger {
    void logError(Object obj, Throwable e);

    void logMessage(Object obj, String str);
}
