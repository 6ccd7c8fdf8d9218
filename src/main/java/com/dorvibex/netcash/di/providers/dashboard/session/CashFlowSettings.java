package com.dorvibex.netcash.di.providers.dashboard.session;

import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;

import javax.inject.Inject;

/**
 * The widget shows one cash flow slide per account configured on the dashboard.
 */
public class CashFlowSettings {
    private final DashboardPreferences preferences;

    @Inject
    public CashFlowSettings(DashboardPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean hasCashFlowSlides() {
        return !preferences.getConfiguredAccounts().isEmpty();
    }
}
