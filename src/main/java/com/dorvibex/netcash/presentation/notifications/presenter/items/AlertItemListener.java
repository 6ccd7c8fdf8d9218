package com.dorvibex.netcash.presentation.notifications.presenter.items;

import com.dorvibex.netcash.features.alerts.model.NotificationItem;

/**
 * Taps on one alert row: the row itself, or its selection check box.
 */
public interface AlertItemListener {

    void onAlertClick(NotificationItem item);

    void onAlertCheckedChange(NotificationItem item, boolean checked);
}
