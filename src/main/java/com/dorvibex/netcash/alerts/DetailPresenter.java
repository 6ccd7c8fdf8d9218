package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.tasks.AccountsLoadErrorEvent;
import com.dorvibex.netcash.tasks.AccountsLoadedEvent;
import com.dorvibex.netcash.tasks.LoadAccountRequest;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.activity.Permission;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import com.dorvibex.netcash.presentation.notifications.view.NotificationsView;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class DetailPresenter extends BasePresenter<NotificationsView> implements DetailContract {

    private final SelectionState notificationHolder;
    private final ApproveReviewNavigator navigator;
    private final ActionHandler analytics;
    private final ResourceProvider resources;
    private final LoadAccountRequest alertsRepository;
    private final PermissionChecker permissions;

    @Inject
    public DetailPresenter(PresenterHost host, SelectionState notificationHolder, ApproveReviewNavigator navigator,
                           LoadAccountRequest alertsRepository, ActionHandler analytics, ResourceProvider resources,
                           PermissionChecker permissions) {
        super(host);
        this.notificationHolder = notificationHolder;
        this.navigator = navigator;
        this.alertsRepository = alertsRepository;
        this.analytics = analytics;
        this.resources = resources;
        this.permissions = permissions;
    }

    // Shows the empty state when the user lacks every permission needed for the notification's section
    private void enforcePermission(Permission type) {
        switch (type) {
            case POSITIVE_PAY_EXCEPTION_SUMMARY:
            case POSITIVE_PAY_EXCEPTION_IN_PROCESS:
            case POSITIVE_PAY_EXCEPTION_PENDING_APPROVAL:
            case POSITIVE_PAY_EXCEPTION_VIEW_ISSUES:
            case POSITIVE_PAY_EXCEPTION_VIEW_VOIDED_ISSUES:
                if (!permissions.canViewDashboard() && !permissions.canExportReports()) {
                    view.showEmptyState();
                }
                break;
            case ESTATEMENTS:
                if (!permissions.canExportData())
                    view.showEmptyState();
                break;
            case ARP_REPORT:
                if (!permissions.canImportData())
                    view.showEmptyState();
                break;
            case APPROVE_REVIEW_PENDING:
            case APPROVE_REVIEW_COMPLETED:
                if (!permissions.canCreateTransactions() && !permissions.canRefund() && !permissions.canEditSchedules() && !permissions.canViewAudit()
                        && !permissions.canCloseAccounts() && !permissions.canCancelPayments() && !permissions.canLinkAccounts() && !permissions.canEditProfile()
                        && !permissions.canDeleteRecords() && !permissions.canArchive())
                    view.showEmptyState();
                break;
            case ELECTRONIC_REPORT:
                if (!permissions.canApproveTransactions())
                    view.showEmptyState();
                break;
            case ACCOUNTS:
                if(!permissions.canViewReports())
                    view.showEmptyState();
                break;
            case USER_ADMINISTRATION:
                if(!permissions.isAdministrator())
                    view.showEmptyState();
                break;
        }
    }

    @Override
    public void navigateToSection() {
        switch (notificationHolder.getSelectedAccount().getType()) {
            case USER_ADMINISTRATION:
                navigator.navigateTo(Destination.User_Administration);
                break;
            case ACCOUNTS:
                navigator.navigateTo(Destination.Accounts);
                break;
            case ELECTRONIC_REPORT:
                navigator.navigateTo(Destination.Electronic_Reports);
                break;
            case APPROVE_REVIEW_PENDING:
                navigator.openPendingApprovals();
                break;
            case APPROVE_REVIEW_COMPLETED:
                navigator.openCompletedApprovals();
                break;
            case ESTATEMENTS:
                navigator.navigateTo(Destination.eStatements);
                break;
            case POSITIVE_PAY_EXCEPTION_SUMMARY:
                navigator.navigateTo(Destination.Positive_Pay_Exception_Summary);
                break;
            case POSITIVE_PAY_EXCEPTION_PENDING_APPROVAL:
                navigator.navigateTo(Destination.Positive_Pay_Pending);
                break;
            case POSITIVE_PAY_EXCEPTION_IN_PROCESS:
                navigator.navigateTo(Destination.Positive_Pay_In_Process);
                break;
            case POSITIVE_PAY_EXCEPTION_VIEW_ISSUES:
                navigator.navigateTo(Destination.View_Issues);
                break;
            case POSITIVE_PAY_EXCEPTION_VIEW_VOIDED_ISSUES:
                navigator.navigateTo(Destination.View_Voided_Issues);
                break;
            case ARP_REPORT:
                navigator.navigateTo(Destination.ARP_Reports);
                break;

        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        if (notificationHolder.getSelectedAccount().getType() == Permission.UNKNOWN) {
            view.showEmptyState();
        }

        analytics.onPause();

        dispatchItem(alertsRepository.withAccountId(notificationHolder.getSelectedAccount().getId()));
    }

    @Override
    public void prepareBinding() {
        setItems(alertsRepository);
    }

    public void onEventMainThread(AccountsLoadedEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        enforcePermission(notificationHolder.getSelectedAccount().getType());

        view.showNotificationText(event.getAccount().getFirst());

        // Notifications with these codes always get the empty state
        if (notificationHolder.getSelectedAccount().getBody().equals("NCBT000018") || notificationHolder.getSelectedAccount().getBody().equals("NCBT000024"))
            view.showEmptyState();

    }

    public void onEventMainThread(AccountsLoadErrorEvent event) {
        dispatchCommand(event);
        analytics.onDestroy();
        view.showError(resources.getString(R.string.error_unknown));
    }
}
