/*
 * Wires a DashboardFragment with its navigation contract, session, messages and notifications
 * button decorators, dashboard presenter, selection dialog helper and string resources. Each
 * static method assigns one of the fragment's fields directly from this package, so those fields
 * must not become private. None of the setters checks for null or for repeated calls, so the last
 * value passed is the one the fragment keeps.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.dashboard.daterange.DashboardView;

import app.core.resources.ResourceProvider;

/**
 * Static setters for DashboardFragment fields.
 */
public final class DashboardFragmentInjector {

    /**
     * Sets flowContract.
     */
    public static void injectFlowContract(DashboardFragment fragment, FragmentFlowContract flowContract) {
        fragment.flowContract = flowContract;
    }

    public static void injectUserSession(DashboardFragment fragment, SessionManager userSession) {
        fragment.userSession = userSession;
    }

    /**
     * The two decorators are stored in separate fields, so injecting one leaves the other as it
     * was.
     */
    public static void injectMessagesButton(DashboardFragment fragment, MessagesButtonViewDecorator messagesButtonDecorator) {
        fragment.messagesButtonDecorator = messagesButtonDecorator;
    }

    public static void injectNotificationsButton(DashboardFragment fragment, NotificationsButtonViewDecorator notificationsButtonDecorator) {
        fragment.notificationsButtonDecorator = notificationsButtonDecorator;
    }

    public static void injectDashboardPresenter(DashboardFragment fragment, DashboardView dashboardPresenter) {
        fragment.dashboardPresenter = dashboardPresenter;
    }

    public static void injectSelectionDialogHelper(DashboardFragment fragment, DialogPresenter selectionDialogHelper) {
        fragment.selectionDialogHelper = selectionDialogHelper;
    }

    public static void injectStringResources(DashboardFragment fragment, ResourceProvider stringResources) {
        fragment.stringResources = stringResources;
    }
}
