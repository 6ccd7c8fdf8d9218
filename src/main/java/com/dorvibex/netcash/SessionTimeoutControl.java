package com.dorvibex.netcash;

/**
 * Interface controlling the session timeout
 *
 */
public interface SessionTimeoutControl {
    /**
     * Cancels the warning timer and restarts the idle timer
     */
    void onUserActivity();

    /**
     * Starts the idle timer when a user is logged in
     */
    void startIdleTimer();

    /**
     * Start counting down to the end of the session
     */
    void startWarningTimer();

    /**
     * End session
     *
     * @param active boolean -true for being active
     */
    void endSession(boolean active);
}
