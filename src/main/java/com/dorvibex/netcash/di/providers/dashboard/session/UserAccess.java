package com.dorvibex.netcash.di.providers.dashboard.session;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.Destination;

import javax.inject.Inject;

/**
 * What the dashboard widget asks about the logged-in user: whether a session is running, and
 * whether the user's routes include the dashboard.
 */
public class UserAccess {
    private final SessionManager sessionManager;

    @Inject
    public UserAccess(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public boolean hasActiveSession() {
        return sessionManager.isReady();
    }

    public boolean hasDashboardAccess() {
        return hasActiveSession()
                && sessionManager.loadConfiguration().getRoutingDestinations().contains(Destination.Dashboard);
    }
}
