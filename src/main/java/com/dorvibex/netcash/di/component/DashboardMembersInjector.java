/*
 * Declares field injection for the dashboard fragment and three dashboard activities, one method
 * per type.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.dashboard.view.DashboardAccountsSettingsActivity;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardSettingsActivity;
import com.dorvibex.netcash.presentation.dashboard.view.OpinatorActivity;

public interface DashboardMembersInjector {
    void injectDashboardFragment(DashboardFragment dashboardFragment);
    /**
     * Each activity, including the accounts settings and settings screens below, needs its own
     * call; none of these methods injects another screen.
     */
    void injectOpinatorActivity(OpinatorActivity opinatorActivity);
    void injectDashboardAccountsSettingsActivity(DashboardAccountsSettingsActivity dashboardAccountsSettingsActivity);
    void injectDashboardSettingsActivity(DashboardSettingsActivity dashboardSettingsActivity);

}
