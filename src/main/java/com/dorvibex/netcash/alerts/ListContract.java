package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;
import com.dorvibex.netcash.presentation.notifications.view.AlertsView;

public interface ListContract extends PresenterLifecycle<AlertsView> {

    void selectAll();

    void markSelectedRead();

    void deleteSelected();

    void markSelectedUnread();

    void deselectAll();

    void openAlert(NotificationItem item);

    void setSelected(NotificationItem item, boolean isSelected);

    void search(String phrase);

    void loadMore();

    void refreshAlerts();

    void onAlertsChanged();

    void clearSearch();

    void confirmDelete();
}
