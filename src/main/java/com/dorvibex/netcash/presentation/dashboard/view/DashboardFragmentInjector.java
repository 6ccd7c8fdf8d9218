package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.dashboard.daterange.DashboardView;

import app.core.resources.ResourceProvider;

/**
 * Static setters for DashboardFragment fields. The method names do not match the fields they set,
 * so wire by parameter type.
 */
public final class DashboardFragmentInjector {

    /**
     * Sets dashboardConfig.
     */
    public static void injectPresenter(DashboardFragment fragment, FragmentFlowContract dashboardConfig) {
        fragment.flowContract = dashboardConfig;
    }

    /**
     * Sets userSession.
     */
    public static void injectSummaryProvider(DashboardFragment fragment, SessionManager userSession) {
        fragment.userSession = userSession;
    }

    public static void injectMessagesButton(DashboardFragment fragment, MessagesButtonViewDecorator messagesButtonDecorator) {
        fragment.messagesButtonDecorator = messagesButtonDecorator;
    }

    public static void injectNotificationsButton(DashboardFragment fragment, NotificationsButtonViewDecorator notificationsButtonDecorator) {
        fragment.notificationsButtonDecorator = notificationsButtonDecorator;
    }

    /**
     * Sets dashboardPresenter.
     */
    public static void injectRouter(DashboardFragment fragment, DashboardView dashboardPresenter) {
        fragment.dashboardPresenter = dashboardPresenter;
    }

    /**
     * Sets selectionDialogHelper.
     */
    public static void injectTracker(DashboardFragment fragment, DialogPresenter selectionDialogHelper) {
        fragment.selectionDialogHelper = selectionDialogHelper;
    }

    public static void injectNavigator(DashboardFragment fragment, ResourceProvider stringResources) {
        fragment.stringResources = stringResources;
    }
}
