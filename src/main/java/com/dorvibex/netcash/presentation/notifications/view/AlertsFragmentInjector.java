/*
 * Static setters that write each dependency of an AlertsFragment directly into its package-visible
 * fields: the row and header renders, the session and the two presenters it uses. Each setter only
 * assigns, so the fragment has a dependency only after its setter has run, and calling a setter
 * again replaces the earlier value.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.alerts.ListContract;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertItemRender;

public final class AlertsFragmentInjector {

    public static void injectAlertItemRender(AlertsFragment target, AlertItemRender alertItemRender) {
        target.alertItemRender = alertItemRender;
    }

    public static void injectEmptyItemRender(AlertsFragment target, EmptyItemRender emptyItemRender) {
        target.emptyItemRender = emptyItemRender;
    }

    public static void injectSession(AlertsFragment target, SessionManager session) {
        target.session = session;
    }

    /**
     * Writes the ListContract into the field named presenter, not a field named after the method.
     */
    public static void injectAlertsPresenter(AlertsFragment target, ListContract presenter) {
        target.presenter = presenter;
    }

    public static void injectDialogPresenter(AlertsFragment target, DialogPresenter dialogPresenter) {
        target.dialogPresenter = dialogPresenter;
    }

    public static void injectSortableHeaderRender(AlertsFragment target, SortableHeaderRender sortableHeaderRender) {
        target.sortableHeaderRender = sortableHeaderRender;
    }

}
