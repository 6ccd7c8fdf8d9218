/*
 * Runs the dashboard screen. refreshDashboard reads DashboardPreferences and the PermissionChecker
 * flags and chooses between a retry button and the full dashboard, with its messages and
 * background tasks. The results of those tasks come back through the onEventMainThread handlers,
 * which chain more work: ActiveItemsLoaded stores raw items in alerts and dispatches
 * alertsRequest, then the ItemsLoadedTask or CountErrorTask handler builds the card list from
 * alerts. Card gestures from the view dispatch token or service tasks and navigate through
 * DashboardRouter, and pendingItem keeps the card to show again when ActiveItemsLoadedEvent
 * arrives. The accounts and alerts lists, pendingItem and the resumed and firstLoad flags carry
 * state between these calls.
 */
package com.dorvibex.netcash.dashboard.daterange;

import android.content.Intent;
import android.net.Uri;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.dashboard.DashboardAlert;
import com.dorvibex.netcash.domain.entities.dashboard.Paging;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardScreenView;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardSettingsActivity;
import com.dorvibex.netcash.presentation.dashboard.view.RatingAppDialogFragment;
import com.dorvibex.netcash.presentation.dashboard.view.items.CardAction;
import com.dorvibex.netcash.presenter.dashboard.model.ButtonResources;
import com.dorvibex.netcash.presentation.model.AccountCard;
import com.dorvibex.netcash.presentation.model.AlertCard;
import com.dorvibex.netcash.presentation.model.CashFlowItem;
import com.dorvibex.netcash.presentation.model.LedgerItem;
import com.dorvibex.netcash.dashboard.mapping.AlertDecorator;
import com.dorvibex.netcash.dashboard.mapping.LedgerItemListMapper;
import com.dorvibex.netcash.dashboard.mapping.CardMapper;
import com.dorvibex.netcash.dashboard.mapping.PeriodLabelMapper;
import com.dorvibex.netcash.dashboard.mapping.QuickAccessMapper;
import com.dorvibex.netcash.account.task.AccountLoadedEvent;
import com.dorvibex.netcash.account.task.AccountLookupTask;
import com.dorvibex.netcash.account.task.DetailedAccountsResult;
import com.dorvibex.netcash.account.task.CancelableTask;
import com.dorvibex.netcash.account.task.ErrorResult;
import com.dorvibex.netcash.background.tasks.CountErrorTask;
import com.dorvibex.netcash.background.tasks.ItemsLoadedTask;
import com.dorvibex.netcash.background.tasks.ItemsTask;
import com.dorvibex.netcash.background.tasks.OpinionTask;
import com.dorvibex.netcash.background.tasks.ProfileErrorTask;
import com.dorvibex.netcash.background.tasks.ProfileLoadedTask;
import com.dorvibex.netcash.background.tasks.ProfileTask;
import com.dorvibex.netcash.background.tasks.RefreshTask;
import com.dorvibex.netcash.background.tasks.SyncTask;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.menu.features.FeatureSource;
import com.dorvibex.netcash.tasks.ActiveItemsLoaded;
import com.dorvibex.netcash.tasks.ActiveItemsLoadedEvent;
import com.dorvibex.netcash.tasks.ActiveItemsTask;
import com.dorvibex.netcash.tasks.ListLoadFailed;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.tasks.UpdateTokenErrorEvent;
import com.dorvibex.netcash.tasks.UpdateTokenRequest;
import com.dorvibex.netcash.tasks.UpdateTokenSuccessEvent;
import com.cybenor.cardsstack.CardsStack;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.preferences.SecurePreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Presenter behind DashboardScreenView; the view calls the DashboardView methods overridden here,
 * and prepareBinding passes seven of the tasks this class dispatches to setItems.
 */
public class DashboardPresenter extends BasePresenter<DashboardScreenView> implements DashboardView {

    /**
     * Holds the configured state, filter period and configured accounts, plus the customized,
     * hidden, tutorial-finished and changed flags that several methods below read and write.
     */
    private final DashboardPreferences session;
    private final SessionState analytics;
    private final FavoriteAccounts accountRepository;
    private final ActivityNavigator activityNavigator;
    /**
     * onPause is called before dispatches in refreshDashboard, loadOpinatorSurvey and
     * scrollToPosition; onDestroy is called in the DetailedAccountsResult, ErrorResult,
     * AccountLoadedEvent, SyncTask and RefreshTask handlers.
     */
    private final ActionHandler loader;
    private final ActiveItemsTask summaryRequest;
    private final ItemsTask alertsRequest;
    private final UpdateTokenRequest accountsRequest;
    private final QuickAccessMapper cardMapper;
    private final ResourceProvider stringProvider;
    private final CancelableTask accountsEvents;
    private final ProfileTask transferFormatter;
    private final PermissionChecker sessionFlags;
    /**
     * Stores the dashboardAccesses counter read by showRatingDialog and the
     * nextPasswordWarningDate written on PASSWORD cards and read when the alert list is built.
     */
    private final SecurePreferences preferences;
    private final FeatureSource sectionRepository;
    private final PeriodLabelMapper hintMapper;
    private final LedgerItemListMapper alertDecorator;
    private final AlertDecorator profileAlertMapper;
    private final CardMapper alertMapper;
    private final ServiceSelectionTask locatorNavigator;
    private final AccountLookupTask locatorRepository;
    private final OpinionTask opinatorAction;
    private final SessionManager userProfile;
    private final SelectionState locatorNavigatorAction;
    private final AuthState sessionTimeout;
    private final DestinationObserver dashboardTimer;
    private final DashboardRouter dashboardNavigator;
    /**
     * Card last acted on in onCardSelected; the ActiveItemsLoadedEvent handler shows it again. It
     * stays null until a card is acted on, so that handler can pass null before then.
     */
    private Object pendingItem;
    /**
     * Filled only by a non-empty DetailedAccountsResult. scrollToPosition indexes into it.
     */
    private List<AccountDetailed> accounts;
    /**
     * Raw items from ActiveItemsLoaded. It is replaced, never appended, and the TAP branch reads
     * it as a List<SystemMessage>.
     */
    private List<Object> alerts;
    /**
     * Starts true; showLoading sets it false and hideLoading sets it true, and refreshDashboard
     * passes it to setNotificationsEnabled.
     */
    private boolean resumed = true;
    /**
     * True until the first non-empty DetailedAccountsResult, which then calls
     * showLoadingIndicator; showEmptyState sets it back to true.
     */
    private boolean firstLoad;

    /**
     * Injected. It stores the collaborators and starts with empty accounts and alerts lists and
     * firstLoad true; it dispatches nothing itself.
     */
    @Inject
    public DashboardPresenter(PresenterHost host, DashboardPreferences session, SessionState analytics,
                              FavoriteAccounts accountRepository, ActivityNavigator activityNavigator,
                              ActionHandler loader, ActiveItemsTask summaryRequest,
                              UpdateTokenRequest accountsRequest, ItemsTask alertsRequest,
                              QuickAccessMapper cardMapper, ResourceProvider stringProvider,
                              DashboardRouter dashboardNavigator,
                              CancelableTask accountsEvents, ProfileTask transferFormatter,
                              FeatureSource sectionRepository,
                              DestinationObserver dashboardTimer, PeriodLabelMapper hintMapper,
                              CardMapper alertMapper, LedgerItemListMapper alertDecorator,
                              AlertDecorator profileAlertMapper, ServiceSelectionTask locatorNavigator,
                              AccountLookupTask locatorRepository, PermissionChecker sessionFlags,
                              SecurePreferences preferences, OpinionTask opinatorAction,
                              SessionManager userProfile, SelectionState locatorNavigatorAction,
                              AuthState sessionTimeout) {
        super(host);
        this.alerts = new ArrayList<>();
        this.firstLoad = true;
        this.accounts = new ArrayList<>();
        this.session = session;
        this.analytics = analytics;
        this.accountRepository = accountRepository;
        this.activityNavigator = activityNavigator;
        this.loader = loader;
        this.summaryRequest = summaryRequest;
        this.alertsRequest = alertsRequest;
        this.accountsRequest = accountsRequest;
        this.cardMapper = cardMapper;
        this.stringProvider = stringProvider;
        this.accountsEvents = accountsEvents;
        this.transferFormatter = transferFormatter;
        this.sessionFlags = sessionFlags;
        this.dashboardNavigator = dashboardNavigator;
        this.preferences = preferences;
        this.sectionRepository = sectionRepository;
        this.hintMapper = hintMapper;
        this.alertDecorator = alertDecorator;
        this.profileAlertMapper = profileAlertMapper;
        this.locatorNavigator = locatorNavigator;
        this.locatorRepository = locatorRepository;
        this.opinatorAction = opinatorAction;
        this.userProfile = userProfile;
        this.locatorNavigatorAction = locatorNavigatorAction;
        this.sessionTimeout = sessionTimeout;
        this.dashboardTimer = dashboardTimer;
        this.alertMapper = alertMapper;
    }

    private void refreshDashboard() {
        boolean accountReady = this.session.isConfigured();
        // hasPermission holds when any one of the settings, reports or budgets flags is true.
        boolean hasPermission = this.sessionFlags.canManageSettings() || this.sessionFlags.canViewReports()
                || this.sessionFlags.canManageBudgets();

        // Only an unconfigured session with permission gets the retry button. Every other case,
        // including an unconfigured session without permission, takes the full dashboard path.
        if (!accountReady && hasPermission) {
            this.view.showRetryButton();
        } else {
            this.view.hideLoadingIndicator();

            // The subtitle text comes from the filter period through hintMapper and is passed to
            // showErrorMessage.
            Period timeFrame = this.session.getFilter().getPeriod();
            String subtitle = this.hintMapper.map(timeFrame);
            this.view.showErrorMessage(subtitle);

            // With invoice permission the summary task is dispatched; its ActiveItemsLoaded result
            // fills alerts and leads on to alertsRequest. Without it, only onboarding tips are
            // shown.
            if (this.sessionFlags.canSendInvoices()) {
                this.view.showOfflineMessage();
                this.dispatchItem(this.summaryRequest);
            } else {
                this.view.showOnboardingTips();
            }

            // Three-way split. With no configured accounts, the warning text depends on
            // hasPermission. With accounts but no permission, the user gets the administrator
            // message. Otherwise the account list is reloaded. Example: two configured accounts
            // and canViewReports true reach the last branch.
            if (this.session.getConfiguredAccounts().isEmpty()) {
                this.view.refreshContent();
                if (hasPermission) {
                    this.view.showWarningMessage(this.stringProvider.getString(
                            R.string.you_do_not_have_selected_any_accounts_please_access_settings));
                    this.view.clearSearch();
                } else {
                    this.view.showWarningMessage(this.stringProvider.getString(
                            R.string.please_contact_your_administrator_for_access_to_information_reporting));
                    this.view.hideEmptyView();
                }
            } else if (!hasPermission) {
                this.view.refreshContent();
                this.view.showWarningMessage(this.stringProvider.getString(
                        R.string.please_contact_your_administrator_for_access_to_information_reporting));
                this.view.hideEmptyView();
            } else {
                // loader.onPause() here is matched by loader.onDestroy() in the DetailedAccountsResult
                // and ErrorResult handlers.
                this.loader.onPause();
                this.accountsEvents.cancel();
                this.dispatchItem(this.accountsEvents);
            }

            // buildQuickAccessCards returns null only when the feature list is null, and then no
            // navigation targets are shown.
            ButtonResources quickAccess = this.buildQuickAccessCards();
            if (quickAccess != null) {
                this.view.showNavigationTarget(quickAccess);
            }

            this.view.setNotificationsEnabled(this.resumed);
        }

        // The rating and survey checks run on both branches, including the retry-button path.
        this.showRatingDialog();
        this.loadOpinatorSurvey();
    }

    /**
     * Dispatches the survey task only when the session is neither customized nor hidden and the
     * profile reports the login limit reached. The SyncTask handler calls setHidden(true), which
     * this condition checks.
     */
    private void loadOpinatorSurvey() {
        if (!this.session.isAccountsCustomized() && !this.session.isHidden() && this.userProfile.isLoginLimitReached()) {
            this.loader.onPause();
            String designator;
            // The designator resource depends on the environment: opinator_designator for
            // ServerKeys.mobile, the test resource otherwise. The SyncTask handler makes the same
            // choice.
            if (SharedConfig.environment == ServerKeys.mobile) {
                designator = this.stringProvider.getString(R.string.opinator_designator);
            } else {
                designator = this.stringProvider.getString(R.string.opinator_designator_test);
            }
            this.dispatchItem(this.opinatorAction.setDesignator(designator));
        }

    }

    private void showRatingDialog() {
        // Reads the stored access count. Nothing in this class increments it; it only resets it to
        // 31.
        int dashboardAccesses = this.preferences.getInteger("dashboardAccesses");
        // Offer the rating dialog on every fifth dashboard access
        if (dashboardAccesses % 5 == 0 && !this.session.isAccountsCustomized()) {
            RatingAppDialogFragment.RatingAppDialogListener ratingAppDialogListener = new RatingAppDialogFragment.RatingAppDialogListener() {
                @Override
                public void onRateApp() {
                    DashboardPresenter.this.activityNavigator.startActivityWithIntent(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dorvibex.netcash")));
                    // 31 % 5 is 1, so once this value is stored the modulo check in
                    // showRatingDialog fails until something else changes the count.
                    DashboardPresenter.this.preferences.putInteger("dashboardAccesses", 31);
                }

                @Override
                public void onDontAskAgain() {
                    DashboardPresenter.this.preferences.putInteger("dashboardAccesses", 31);
                }

                @Override
                public void onNoThanks() {
                }
            };
            // Setting the customized flag makes this guard false on later calls. It also makes
            // loadOpinatorSurvey, which refreshDashboard calls right after, skip the survey.
            this.session.setAccountsCustomized(true);
            this.view.showRatingDialog(ratingAppDialogListener);
        }
    }

    /**
     * Maps an alert card action code to the screen opened on tap. The string switch matches
     * exactly and case-sensitively, any unlisted code falls to Dashboard, and a null code throws
     * NullPointerException. Example: PASSWORD gives Change_Password.
     */
    private Destination mapActionToSection(String str) {
        Destination destination;
        switch (str) {
            case "ARPT000001":
            case "ARPT000003":
            case "ARPT000008":
            case "ARPT000010":
            case "ARPT000014":
            case "ARPT000020":
                destination = Destination.Positive_Pay_Exception_Summary;
                break;
            case "ARPT000005":
            case "ARPT000006":
                destination = Destination.ARP_Reports;
                break;
            case "ARPT000012":
            case "ARPT000018":
                destination = Destination.Positive_Pay_Pending;
                break;
            case "ARPT000013":
            case "ARPT000019":
                destination = Destination.Positive_Pay_In_Process;
                break;
            case "ARPT000021":
                destination = Destination.View_Issues;
                break;
            case "ARPT000022":
                destination = Destination.View_Voided_Issues;
                break;
            case "NCBT000001":
            case "NCBT000002":
            case "NCBT000003":
            case "NCBT000004":
            case "NCBT000005":
            case "NCBT000017":
            case "NCBT000019":
            case "NCBT000020":
            case "NCBT000021":
                destination = Destination.Approve_Review;
                break;
            case "NCBT000010":
                destination = Destination.Accounts;
                break;
            case "NCBT000012":
                destination = Destination.Electronic_Reports;
                break;
            case "PASSWORD":
                destination = Destination.Change_Password;
                break;
            case "NTCH000032":
                destination = Destination.eStatements;
                break;
            default:
                destination = Destination.Dashboard;
                break;
        }
        return destination;
    }

    /**
     * Builds at most four quick-access buttons from the first entries of the feature list, in list
     * order. It returns null for a null list and empty arrays for an empty one. Example: six
     * features give arrays of length four built from the first four.
     */
    private ButtonResources buildQuickAccessCards() {
        ButtonResources quickAccessResources = null;

        List<Destination> options = this.sectionRepository.getFeatures();
        if (options != null) {
            int numOptions = Math.min(options.size(), 4);
            int[] actionIds = new int[numOptions];
            String[] actionLabels = new String[numOptions];
            int[] actionIcons = new int[numOptions];
            for (int i = 0; i < numOptions; ++i) {
                String label = null;
                int id = 0;
                // Default icon for the cases that set none: Positive_Pay_In_Process,
                // Positive_Pay_Exception_History, Create_Issue and Create_Voided_Issue.
                int icon = R.drawable.pay_exception_history_w;
                Destination option = options.get(i);
                switch (option) {
                    case ARP_Reports:
                        id = R.id.quieroARPReports;
                        label = this.stringProvider.getString(R.string.arp_reports);
                        icon = R.drawable.icn_t_iconlib_l12_w;
                        break;
                    case eStatements:
                        id = R.id.quieroEStatements;
                        label = this.stringProvider.getString(R.string.e_statements);
                        icon = R.drawable.icn_t_iconlib_b12_w;
                        break;
                    case Positive_Pay_Exception_Summary:
                        id = R.id.quieroPositivePay;
                        label = this.stringProvider.getString(R.string.positive_pay_reports);
                        icon = R.drawable.pay_exception_summary_w;
                        break;
                    case Positive_Pay_Pending:
                        id = R.id.quieroPositivePayPending;
                        label = this.stringProvider.getString(R.string.positive_pay_pending);
                        icon = R.drawable.pay_exception_summary_w;
                        break;
                    case Positive_Pay_In_Process:
                        id = R.id.quieroPositivePayInProcess;
                        label = this.stringProvider.getString(R.string.positive_pay_in_process);
                        break;
                    case Positive_Pay_Exception_History:
                        id = R.id.quieroPositivePayHistory;
                        label = this.stringProvider.getString(R.string.positive_pay_history);
                        break;
                    case User_Administration:
                        label = this.stringProvider.getString(R.string.user_administration_option);
                        id = R.id.quieroUserAdministration;
                        icon = R.drawable.icn_t_iconlib_g21_w;
                        break;
                    case Accounts:
                        id = R.id.quieroAccounts;
                        label = this.stringProvider.getString(R.string.accounts);
                        icon = R.drawable.accounts_48;
                        break;
                    case Wire_Transfer:
                        label = this.stringProvider.getString(R.string.wire_transfer);
                        id = R.id.quieroWireTransfers;
                        icon = R.drawable.icn_t_iconlib_a04_w;
                        break;
                    case Transfer:
                        label = this.stringProvider.getString(R.string.transfer);
                        id = R.id.quieroBookTransfer;
                        icon = R.drawable.icn_t_iconlib_c01_w;
                        break;
                    case Loan_Transfer:
                        label = this.stringProvider.getString(R.string.loan_transfer);
                        id = R.id.quieroLoanTransfer;
                        icon = R.drawable.icn_t_iconlib_c10_w;
                        break;
                    case Pay_Employees:
                        label = this.stringProvider.getString(R.string.employees);
                        id = R.id.quieroPayEmployees;
                        icon = R.drawable.icn_t_iconlib_a03_w;
                        break;
                    case Smb_Payments:
                        label = this.stringProvider.getString(R.string.smb_payments);
                        id = R.id.quieroSmbPayments;
                        icon = R.drawable.icn_t_iconlib_c02_w;
                        break;
                    case ACH:
                        label = this.stringProvider.getString(R.string.ach);
                        id = R.id.quieroACH;
                        icon = R.drawable.ach_initiation_48;
                        break;
                    case Lockbox:
                        label = this.stringProvider.getString(R.string.lockbox);
                        id = R.id.quieroLockbox;
                        icon = R.drawable.icn_t_iconlib_g05_w;
                        break;
                    case Messages:
                        label = this.stringProvider.getString(R.string.messages_section_title);
                        id = R.id.quieroMessages;
                        icon = R.drawable.icn_t_iconlib_m08_w;
                        break;
                    case New_Message:
                        label = this.stringProvider.getString(R.string.messages_context_option_new_message);
                        id = R.id.quieroNewMessage;
                        icon = R.drawable.new_message48;
                        break;
                    case Notifications:
                        label = this.stringProvider.getString(R.string.notifications_option);
                        id = R.id.quieroNotifications;
                        icon = R.drawable.icn_t_iconlib_m03_w;
                        break;
                    case Contact_Us:
                        label = this.stringProvider.getString(R.string.contact_us);
                        id = R.id.quieroContactUs;
                        icon = R.drawable.icn_t_iconlib_d02_w;
                        break;
                    case Branch_Locator:
                        label = this.stringProvider.getString(R.string.pois_locator_literal);
                        id = R.id.quieroBranchLocator;
                        icon = R.drawable.icn_t_iconlib_g03_w;
                        break;
                    case Create_Issue:
                        label = this.stringProvider.getString(R.string.create_issue);
                        id = R.id.quieroPositivePayCreateIssue;
                        break;
                    case Create_Voided_Issue:
                        label = this.stringProvider.getString(R.string.create_voided_issue);
                        id = R.id.quieroPositivePayCreateVoidedIssue;
                        break;
                    case Stop_Payments:
                        label = this.stringProvider.getString(R.string.stop_payments);
                        id = R.id.quieroStopPayments;
                        icon = R.drawable.icn_t_iconlib_g14_w;
                        break;
                    case Electronic_Reports:
                        label = this.stringProvider.getString(R.string.electronic_reports);
                        id = R.id.quieroElectronicReports;
                        icon = R.drawable.icn_t_iconlib_c08_w;
                        break;
                    case Approve_Review:
                        label = this.stringProvider.getString(R.string.approve_and_review);
                        id = R.id.quieroApproveReview;
                        icon = R.drawable.icn_t_iconlib_c06_w;
                        break;
                    // Destinations without a case, such as Dashboard, Change_Password or
                    // View_Issues, fall here and get no button data.
                    default:
                        label = null;
                        id = 0;
                        icon = 0;
                        break;
                }
                // A slot whose destination had no case keeps the array defaults of 0, null and 0
                // instead of being removed, so every array keeps numOptions entries and the
                // positions still line up with the feature list.
                if (id != 0 && label != null) {
                    actionIds[i] = id;
                    actionLabels[i] = label;
                    actionIcons[i] = icon;
                }
            }
            quickAccessResources = new ButtonResources(actionIds, actionLabels, actionIcons);
        }
        return quickAccessResources;
    }

    /**
     * Three tutorial Paging entries in a fixed order: swipe right, swipe left, tap. Both
     * alert-list handlers add them only while isTutorialCardsFinished is false.
     */
    private List<Object> buildSwipeHints() {
        Paging swipeRight = new Paging(R.string.swipe_right_hint, R.drawable.swipe_right, false, false);
        Paging swipeLeft = new Paging(R.string.swipe_left_hint, R.drawable.swipe_left, true, false);
        Paging tapHint = new Paging(R.string.tap_to_view_more_info_hint, R.drawable.tap, true, true);

        List<Object> values = new ArrayList<>();
        values.add(swipeRight);
        values.add(swipeLeft);
        values.add(tapHint);

        return values;
    }

    /**
     * Turns a quick-access button id from buildQuickAccessCards back into a Destination. For ARP,
     * eStatements and the Positive Pay and issue entries it first records a ProductType through
     * analytics.setStatus. An unknown id leaves destination null, so nothing happens.
     */
    @Override
    public void showCount(int id) {
        Destination destination = null;
        switch (id) {
            case R.id.quieroAccounts:
                destination = Destination.Accounts;
                break;
            case R.id.quieroWireTransfers:
                destination = Destination.Wire_Transfer;
                break;
            case R.id.quieroBookTransfer:
                destination = Destination.Transfer;
                break;
            case R.id.quieroLoanTransfer:
                destination = Destination.Loan_Transfer;
                break;
            case R.id.quieroPayEmployees:
                destination = Destination.Pay_Employees;
                break;
            case R.id.quieroSmbPayments:
                destination = Destination.Smb_Payments;
                break;
            case R.id.quieroACH:
                destination = Destination.ACH;
                break;
            case R.id.quieroARPReports:
                this.analytics.setStatus(ProductType.ARP);
                destination = Destination.ARP_Reports;
                break;
            case R.id.quieroLockbox:
                destination = Destination.Lockbox;
                break;
            case R.id.quieroMessages:
                destination = Destination.Messages;
                break;
            case R.id.quieroNewMessage:
                destination = Destination.New_Message;
                break;
            case R.id.quieroNotifications:
                destination = Destination.Notifications;
                break;
            case R.id.quieroElectronicReports:
                destination = Destination.Electronic_Reports;
                break;
            case R.id.quieroEStatements:
                this.analytics.setStatus(ProductType.STATEMENTS);
                destination = Destination.eStatements;
                break;
            case R.id.quieroContactUs:
                destination = Destination.Contact_Us;
                break;
            case R.id.quieroBranchLocator:
                destination = Destination.Branch_Locator;
                break;
            case R.id.quieroStopPayments:
                destination = Destination.Stop_Payments;
                break;
            case R.id.quieroUserAdministration:
                destination = Destination.User_Administration;
                break;
            case R.id.quieroPositivePay:
                this.analytics.setStatus(ProductType.POSITIVE_PAY);
                destination = Destination.Positive_Pay_Exception_Summary;
                break;
            case R.id.quieroPositivePayPending:
                this.analytics.setStatus(ProductType.POSITIVE_PAY_PENDING);
                destination = Destination.Positive_Pay_Pending;
                break;
            case R.id.quieroPositivePayInProcess:
                this.analytics.setStatus(ProductType.POSITIVE_PAY_IN_PROCESS);
                destination = Destination.Positive_Pay_In_Process;
                break;
            case R.id.quieroPositivePayHistory:
                this.analytics.setStatus(ProductType.POSITIVE_PAY_HISTORY);
                destination = Destination.Positive_Pay_Exception_History;
                break;
            case R.id.quieroPositivePayCreateIssue:
                this.analytics.setStatus(ProductType.CREATE_ISSUE);
                destination = Destination.Create_Issue;
                break;
            case R.id.quieroPositivePayCreateVoidedIssue:
                this.analytics.setStatus(ProductType.CREATE_VOIDED_ISSUE);
                destination = Destination.Create_Voided_Issue;
                break;
            case R.id.quieroApproveReview:
                destination = Destination.Approve_Review;
                break;
        }

        if (destination != null) {
            this.dashboardNavigator.navigateTo(destination);
        }

    }

    /**
     * Resetting firstLoad makes the next non-empty DetailedAccountsResult call
     * showLoadingIndicator again.
     */
    @Override
    public void showEmptyState() {
        this.firstLoad = true;
        this.refreshDashboard();
    }

    @Override
    public void onCardSelected(CardsStack.SwipeAction action, Object source) {
        // A selected LedgerItem marks the tutorial cards finished and saves the session, whatever
        // the action. Later alert lists then leave out the swipe hints.
        boolean markedAsRead = source instanceof LedgerItem ? ((LedgerItem) source).isSelected() : false;
        if (markedAsRead) {
            this.session.setTutorialCardsFinished(true);
            this.session.save();
        }
        switch (action) {
            // On LEFT, a LedgerItem only goes to showSummary. An AlertCard either postpones the
            // password warning or dispatches locatorNavigator with its id, and an AccountCard
            // dispatches accountsRequest with its id. Both card types become pendingItem first.
            case LEFT:
                String accountNumber;
                if (source instanceof LedgerItem) {
                    markedAsRead = ((LedgerItem) source).isSelected();
                    this.view.showSummary(source);
                } else if (source instanceof AlertCard) {
                    AlertCard cardItem = (AlertCard) source;
                    accountNumber = cardItem.getId();
                    Set<String> accountNumbers = new HashSet<>();
                    accountNumbers.add(accountNumber);

                    this.pendingItem = source;
                    if (cardItem.getAction().equalsIgnoreCase("PASSWORD")) {
                        // Postpone the password warning until tomorrow
                        Date today = new Date();
                        Calendar c = Calendar.getInstance();
                        c.setTime(today);
                        // Calendar rolls the month and year over, so the last day of a month moves
                        // to the first day of the next month.
                        c.add(Calendar.DAY_OF_MONTH, 1);

                        Date nextWarningDate = c.getTime();

                        // The ItemsLoadedTask handler compares this value with the current time
                        // and leaves out the generated PASSWORD alert until it has passed.
                        this.preferences.putDate("nextPasswordWarningDate", nextWarningDate);

                        this.view.showSummary(this.pendingItem);
                    } else {
                        // The single-element set becomes a one-item list of names for
                        // withServiceNames.
                        this.dispatchItem(this.locatorNavigator.withServiceNames(new ArrayList<>(accountNumbers)));
                        this.view.showBalance(source);
                    }
                } else if (source instanceof AccountCard) {
                    accountNumber = ((AccountCard) source).getId();
                    this.pendingItem = source;
                    this.dispatchItem(this.accountsRequest.withToken(accountNumber));
                    this.view.showSummary(this.pendingItem);
                }
                break;
            // RIGHT on any card type only calls showBalance, with no task or navigation.
            case RIGHT:
                this.view.showBalance(source);
                break;
            // On TAP, an AlertCard navigates to the screen mapped from its action, and a PASSWORD
            // action also postpones the warning. An AccountCard instead looks up the matching
            // SystemMessage in alerts, dispatches accountsRequest and opens the notification
            // detail.
            case TAP:
                if (source instanceof AlertCard) {
                    AlertCard alertCard = (AlertCard) source;
                    Destination destination = this.mapActionToSection(alertCard.getAction());
                    this.dashboardNavigator.navigateTo(destination);

                    if (alertCard.getAction().equalsIgnoreCase("PASSWORD")) {
                        // Postpone the password warning until tomorrow
                        Date today = new Date();
                        Calendar c = Calendar.getInstance();
                        c.setTime(today);
                        c.add(Calendar.DAY_OF_MONTH, 1);

                        Date nextWarningDate = c.getTime();

                        this.preferences.putDate("nextPasswordWarningDate", nextWarningDate);

                        // This alert card becomes the pending item, as on the LEFT path.
                        this.pendingItem = source;
                        this.view.showSummary(this.pendingItem);
                    }

                } else if (source instanceof AccountCard) {
                    AccountCard accountCard = (AccountCard) source;
                    String accountId = accountCard.getId();

                    SystemMessage show = null;
                    // The cast relies on alerts holding SystemMessage objects, as the
                    // ActiveItemsLoaded handler fills it; ListLoadFailed leaves it empty. The loop
                    // keeps the last match, and show stays null when no id matches, so
                    // setSelectedTransaction can get null.
                    for (SystemMessage alert : (List<SystemMessage>) (List) this.alerts) {
                        if (alert.getId().equals(accountId)) {
                            show = alert;
                        }
                    }

                    this.pendingItem = source;
                    this.dispatchItem(this.accountsRequest.withToken(accountId));
                    this.view.showSummary(this.pendingItem);

                    this.locatorNavigatorAction.setSelectedTransaction(show);

                    this.refreshNavigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counterpart of showLoading; the view sees the value on the next refreshDashboard.
     */
    @Override
    public void hideLoading() {
        this.resumed = true;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        // While sessionTimeout reports locked, the refresh is skipped entirely; otherwise
        // dashboardTimer is reset before the dashboard is rebuilt.
        if (!sessionTimeout.isLocked()) {
            dashboardTimer.reset();
            this.refreshDashboard();
            this.view.showDashboardContent();
        }
    }

    @Override
    public void prepareBinding() {
        this.setItems(this.summaryRequest, this.alertsRequest, this.accountsRequest, this.locatorNavigator, this.locatorRepository, this.accountsEvents, this.opinatorAction);
    }

    @Override
    public void showLoading() {
        this.resumed = false;
    }

    @Override
    public void showError() {
        // Unlike showEmptyState, this leaves firstLoad as it is.
        this.refreshDashboard();
    }

    /**
     * position indexes the list from the last non-empty DetailedAccountsResult. A position outside it
     * throws IndexOutOfBoundsException.
     */
    @Override
    public void scrollToPosition(int position) {
        this.loader.onPause();
        AccountRecord account = this.accounts.get(position);
        this.dispatchItem(this.locatorRepository.configure(account.getId(), account.getType()));
    }

    /**
     * Also called at the end of the AccountCard TAP path, after the selected message is stored.
     */
    public void refreshNavigation() {
        this.dashboardNavigator.openSystemNotificationDetail();
    }

    /**
     * Replaces alerts with a new list holding the event items, where a null item list throws
     * NullPointerException in addAll. It then dispatches alertsRequest; the ItemsLoadedTask and
     * CountErrorTask handlers later read alerts to build the cards.
     */
    public void onEventMainThread(ActiveItemsLoaded event) {
        this.dispatchCommand(event);
        List<SystemMessage> result = event.getItems();

        this.alerts = new ArrayList<>();
        this.alerts.addAll(result);

        this.dispatchItem(this.alertsRequest);
    }

    /**
     * Only sets the customized flag, which blocks both the rating dialog and the survey on later
     * refreshes.
     */
    @Override
    public void refresh() {
        this.session.setAccountsCustomized(true);
    }

    @Override
    public void clearSelection() {
        this.dashboardNavigator.openAlerts();
    }

    @Override
    public void showDetails() {
        this.dashboardNavigator.openMessages();
    }

    @Override
    public void close() {
        // Opens the settings screen for a result under request code 10105.
        this.activityNavigator.startActivityForResult(DashboardSettingsActivity.class, 10105);
    }

    @Override
    public void onItemClicked(CardAction action, Object source) {
        // Only the cancel action does anything; it shows the summary for the card.
        switch (action) {
            case cancel:
                this.view.showSummary(source);
                break;
            default:
                break;
        }
    }

    /**
     * On failure, alerts is emptied and alertsRequest is still dispatched, so the later handlers
     * build cards with no stored items.
     */
    public void onEventMainThread(ListLoadFailed fail) {
        this.dispatchCommand(fail);
        this.alerts = new ArrayList<>();
        this.dispatchItem(this.alertsRequest);
    }

    /**
     * Builds the card list in a fixed order: mapped stored alerts, then a generated
     * password-expiry card, then the tutorial hints, then the event's own items passed through
     * alertDecorator and then alertMapper.
     */
    public void onEventMainThread(ItemsLoadedTask event) {
        this.dispatchCommand(event);
        List<Object> alerts = new ArrayList<>();

        int daysToPwdEspire = this.userProfile.loadConfiguration().getDaysToUserPwdExpire();

        if (this.alerts.size() > 0) {
            List<Object> items = this.alertMapper.map(this.alerts);
            alerts.addAll(items);
        }

        // The warning window is 1 to 5 days inclusive: 5 shows it, 0 and 6 do not.
        boolean showPasswordWarning = daysToPwdEspire > 0 && daysToPwdEspire <= 5;

        // The warning is due when it was never postponed or the postponement has passed
        Date nextPasswordWarningDate = preferences.getDate("nextPasswordWarningDate");
        boolean warningDue = nextPasswordWarningDate == null || nextPasswordWarningDate.before(new Date());

        if (showPasswordWarning && warningDue) {
            // The generated alert carries the action PASSWORD, which onCardSelected uses to
            // postpone it and mapActionToSection sends to Change_Password. Example: 3 days left
            // and no stored date give "Your password expires in 3 days. ...".
            DashboardAlert passAlert = new DashboardAlert("1231",
                    "Password expiration",
                    "Your password expires in " + daysToPwdEspire + " days. Click here to change your password now.",
                    "",
                    "PASSWORD");

            // This entry goes through profileAlertMapper; every other entry goes through
            // alertMapper.
            AlertCard alertCard = profileAlertMapper.map(passAlert);

            alerts.add(alertCard);
        }

        if (!this.session.isTutorialCardsFinished()) {
            List<Object> items = this.alertMapper.map(this.buildSwipeHints());
            alerts.addAll(items);
        }

        if (event.getItems() != null && event.getItems().size() > 0) {
            List<Object> alerts2 = this.alertDecorator.map(event.getItems());
            List<Object> items2 = this.alertMapper.map(alerts2);
            alerts.addAll(items2);
        }

        this.view.showWidgets(alerts);

        // showSubtitle receives the no-alerts text on every call, whatever the list holds.
        this.view.showSubtitle(this.stringProvider.getString(R.string.you_dont_have_any_alert));
    }

    /**
     * Fallback list when alert loading fails. Unlike ItemsLoadedTask, the hints come first, the
     * stored alerts follow, the whole list goes through alertMapper in one call, and no password
     * card is added.
     */
    public void onEventMainThread(CountErrorTask event) {
        this.dispatchCommand(event);

        List<Object> alerts = new ArrayList<>();

        if (!this.session.isTutorialCardsFinished()) {
            alerts.addAll(this.buildSwipeHints());
        }

        if (this.alerts.size() > 0) {
            alerts.addAll(this.alerts);
        }

        List<Object> items = this.alertMapper.map(alerts);

        this.view.showWidgets(items);

        this.view.showSubtitle(this.stringProvider.getString(R.string.we_cannot_provide_you_this_information_now));

    }

    public void onEventMainThread(ActiveItemsLoadedEvent event) {
        this.dispatchCommand(event);
        // Shows pendingItem again; if no card has been acted on yet, showSummary gets null.
        this.view.showSummary(this.pendingItem);
        this.view.showEmptyView();
    }

    public void onEventMainThread(UpdateTokenSuccessEvent event) {
        this.dispatchCommand(event);
    }

    public void onEventMainThread(UpdateTokenErrorEvent event) {
        this.dispatchCommand(event);
    }

    /**
     * An empty account list leaves the previous accounts, firstLoad and item list as they were,
     * but the content is still shown and transferFormatter is still dispatched.
     */
    public void onEventMainThread(DetailedAccountsResult event) {
        this.dispatchCommand(event);
        this.loader.onDestroy();
        this.view.clearSearch();

        if (!event.getAccounts().isEmpty()) {
            this.accounts.clear();
            this.accounts.addAll(event.getAccounts());
            List<CashFlowItem> items = this.cardMapper.mapWithResources(this.accounts, this.stringProvider);
            this.view.showActivityItems(items);
            // Example: on the first result firstLoad is true, so showLoadingIndicator runs; later
            // results call it only when session.isChanged() is true.
            if (this.firstLoad || this.session.isChanged()) {
                this.view.showLoadingIndicator();
            }

            this.firstLoad = false;
        }

        this.view.showDashboardContent();
        this.dispatchItem(this.transferFormatter);
    }

    /**
     * The error path repeats the tail of the success handler without touching accounts or the item
     * list.
     */
    public void onEventMainThread(ErrorResult event) {
        this.dispatchCommand(event);
        this.loader.onDestroy();
        this.view.showDashboardContent();
        this.dispatchItem(this.transferFormatter);
    }

    public void onEventMainThread(AccountLoadedEvent event) {
        this.dispatchCommand(event);
        this.loader.onDestroy();
        // The loaded account is stored in accountRepository before the router is given it.
        this.accountRepository.setOperation(event.getAccount());
        this.dashboardNavigator.handleAccountStatus(event.getAccount());
    }

    /**
     * Handles the survey result. It marks the session hidden, which loadOpinatorSurvey's guard
     * checks, then builds the survey address from the designator and the profile's user id and
     * resolves it through ServerEndpoints. It stores the result with setSelectedAccountName and
     * opens the survey screen.
     */
    public void onEventMainThread(SyncTask event) {
        this.dispatchCommand(event);
        this.loader.onDestroy();

        String opinatorDesignator;
        if (SharedConfig.environment == ServerKeys.mobile) {
            opinatorDesignator = this.stringProvider.getString(R.string.opinator_designator);
        } else {
            opinatorDesignator = this.stringProvider.getString(R.string.opinator_designator_test);
        }

        this.session.setHidden(true);

        this.session.setSelectedAccountName(ServerEndpoints.resolveHost("https://www.opinator.com/opi/o/" + opinatorDesignator + "/?id=" + this.userProfile.loadConfiguration().getMatUserId()));

        this.dashboardNavigator.openOpinator();
    }

    public void onEventMainThread(RefreshTask event) {
        this.dispatchCommand(event);
        this.loader.onDestroy();
    }

    /**
     * Profile loading ends the same way on success and on failure: the dashboard content is shown.
     */
    public void onEventMainThread(ProfileLoadedTask event) {
        this.dispatchCommand(event);
        this.view.showDashboardContent();
    }

    public void onEventMainThread(ProfileErrorTask event) {
        this.dispatchCommand(event);
        this.view.showDashboardContent();
    }
}
