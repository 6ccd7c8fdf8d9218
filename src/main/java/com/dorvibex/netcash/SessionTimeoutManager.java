package com.dorvibex.netcash;

import android.os.Handler;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Inject;

/**
 * The SessionTimeoutManager is in charge
 * of checking the user's session timeouts (Idle and Warning),
 * at the end of which the user's session is
 * ended or locked
 *
 */
public class SessionTimeoutManager implements SessionTimeoutControl {
    /**
     * The no-argument Handler binds to the constructing thread's Looper and throws without one.
     * Every timer task and flag change then runs on that thread.
     */
    private final Handler handler;
    private final WarningTask warningTask;
    private final RefreshTask refreshTask;
    private final RequestScheduler eventBus;
    private final AuthState sessionStore;
    private final SessionManager sessionConfig;
    /**
     * The tasks check these flags, so a run that slips past removeCallbacks does nothing.
     */
    boolean idleTimerArmed = false;
    boolean warningPending = false;

    @Inject
    public SessionTimeoutManager(RequestScheduler eventBus,
                                          AuthState session, SessionManager config) {
        this.eventBus = eventBus;
        this.sessionStore = session;
        this.handler = new Handler();
        this.sessionConfig = config;
        this.refreshTask = new RefreshTask();
        this.warningTask = new WarningTask();
    }

    private void restartIdleTimer() {
        handler.removeCallbacks(refreshTask);
        // 100000 ms, i.e. 100 s without user activity before RefreshTask fires.
        handler.postDelayed(refreshTask, 100000);
    }

    @Override
    public void onUserActivity() {

        // User activity cancels the warning timer and restarts the idle timer
        handler.removeCallbacks(warningTask);
        warningPending = false;

        startIdleTimer();
    }

    /**
     * Arms the idle timer when a user is logged in
     */
    @Override
    public void startIdleTimer() {
        if (sessionConfig.isAnyUserLogged()) {
            sessionStore.setRemembered(false);
            sessionStore.setExpired(false);

            // The flag is set with the timer, so RefreshTask acts only after this arming.
            restartIdleTimer();
            idleTimerArmed = true;
            warningPending = false;
        }
    }

    /**
     * Create a timer to actually end the session after warning was shown.
     */
    @Override
    public void startWarningTimer() {
        warningPending = true;

        // Prevent RefreshTask from being executed in parallel
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(warningTask);
        // 20000 ms after the warning starts, so an idle session is ended or locked 120 s after the
        // last activity.
        handler.postDelayed(warningTask, 20000);
    }

    /**
     * disarms warning and refresh timers and sends a SessionEndEvent
     * @param active boolean - active flag for the SessionEndEvent
     */
    @Override
    public void endSession(boolean active) {
        // Flags are cleared first, so any task already dequeued ends as a no-op.
        idleTimerArmed = false;
        warningPending = false;

        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(warningTask);

        eventBus.cancel(new SessionEndEvent(active));
    }


    /**
     * Sends a SessionRefreshEvent if the app is active and a user is logged in, sets the session remembered otherwise,
     * then starts the warning timer
     */
    private class RefreshTask implements Runnable {
        @Override
        public void run() {
            if (idleTimerArmed) {
                // Cleared on entry, so one arming produces at most one run. startIdleTimer arms it
                // again.
                idleTimerArmed = false;

                // Both branches go on to the warning timer. They differ only in marking the
                // session remembered or posting a refresh event.
                if(!sessionStore.isActive() || !sessionConfig.isAnyUserLogged()) {
                    sessionStore.setRemembered(true);

                    startWarningTimer();
                } else {
                    eventBus.cancel(new SessionRefreshEvent());

                    startWarningTimer();
                }
            }
        }
    }

    /**
     * Task in charge of ending the session if the app is active, or of locking it otherwise, once the warning timer ran out
     */
    private class WarningTask implements Runnable {

        @Override
        public void run() {
            if (warningPending){
                handler.removeCallbacks(refreshTask);
                handler.removeCallbacks(warningTask);
                // If the app is in the foreground, the session is ended with active=true. In the
                // background it is locked instead, and the remembered and expired flags are
                // cleared.
                if (sessionStore.isActive()) {
                    endSession(true);
                } else {
                    sessionStore.setRemembered(false);
                    sessionStore.setExpired(false);
                    sessionStore.setLocked(true);
                }
            }
        }
    }

}
