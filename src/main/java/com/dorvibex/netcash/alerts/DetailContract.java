package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.notifications.view.NotificationsView;

public interface DetailContract extends PresenterLifecycle<NotificationsView> {

    void navigateToSection();
}
