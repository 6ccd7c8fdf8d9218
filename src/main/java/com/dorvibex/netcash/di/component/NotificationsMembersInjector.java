/*
 * Declares field injection for the alerts list, alert detail and system notification detail
 * fragments, one method per fragment type.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.notifications.view.AlertsDetailFragment;
import com.dorvibex.netcash.presentation.notifications.view.AlertsFragment;
import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailFragment;

public interface NotificationsMembersInjector {
    void injectAlertsDetailFragment(AlertsDetailFragment alertsDetailFragment);

    void injectSystemNotificationDetailFragment(SystemNotificationDetailFragment systemNotificationDetailFragment);

    /**
     * Fills only the fragment it is given.
     */
    void injectAlertsFragment(AlertsFragment alertsFragment);
}
