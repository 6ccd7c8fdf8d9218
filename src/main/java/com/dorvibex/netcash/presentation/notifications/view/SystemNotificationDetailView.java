/*
 * Single-call contract through which a presenter hands one SystemMessage to the detail screen to
 * display.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;

public interface SystemNotificationDetailView extends PresenterView {

    void showNotification(SystemMessage notification);
}
