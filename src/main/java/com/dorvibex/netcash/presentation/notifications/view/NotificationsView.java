/*
 * Defines the calls a presenter uses on the notifications screen to show errors, messages, an
 * empty state or notification text.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface NotificationsView extends PresenterView {

    void showError(String message);
    void showMessage(String s);
    void showEmptyState();
    void showNotificationText(String text);
}
