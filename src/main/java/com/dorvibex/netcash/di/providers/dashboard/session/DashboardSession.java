package com.dorvibex.netcash.di.providers.dashboard.session;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;

/**
 * What the dashboard widget reads from the application graph: the ranked destinations it shows as
 * shortcuts come from the screen counter.
 */
public interface DashboardSession {
    ScreenCounterRepository getWidgetSettings();
}
