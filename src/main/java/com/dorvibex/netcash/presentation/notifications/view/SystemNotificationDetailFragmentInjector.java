/*
 * Static setters that put the session and the AlertView presenter straight into a
 * SystemNotificationDetailFragment's fields; each call only assigns and replaces any earlier
 * value.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.alerts.AlertView;

public final class SystemNotificationDetailFragmentInjector {

    public static void injectSession(SystemNotificationDetailFragment target, SessionManager session) {
        target.session = session;
    }

    public static void injectPresenter(SystemNotificationDetailFragment target, AlertView presenter) {
        target.presenter = presenter;
    }

}
