/*
 * Fixes PresenterLifecycle to SystemNotificationDetailView without adding methods, and
 * AlertsPresenter implements it.
 */
package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface AlertView extends PresenterLifecycle<SystemNotificationDetailView> {
}
