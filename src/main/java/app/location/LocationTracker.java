/*
 * Start/stop contract for collecting device location fixes.
 */
package app.location;

public interface LocationTracker {
    void start();

    void stop();
}
