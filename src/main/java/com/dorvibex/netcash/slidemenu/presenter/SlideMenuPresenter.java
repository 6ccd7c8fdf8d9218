/*
 * Drives the side drawer of the private area. It decides which menu entries the user sees from
 * permission checks, fills the drawer header from the stored user configuration, and routes each
 * menu action to a new root fragment through fragmentRouter. refreshMenu and refreshScreen both
 * rebuild the entries before the header. When no configuration is stored, the header path instead
 * pauses sessionBus and dispatches menuState. Several open methods reset or invalidate shared
 * operative data before switching screens, and two onEventMainThread handlers react to
 * configuration events.
 */
package com.dorvibex.netcash.slidemenu.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.tasks2.DataLoadListener;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ConfigurationLoadedEvent;
import com.dorvibex.netcash.login.session.UserConfigMessageEvent;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.account.task.TaskInteractor;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.slidemenu.model.SlideMenuItem;
import com.dorvibex.netcash.slidemenu.model.MenuSection;
import com.dorvibex.netcash.presentation.aboutus.view.AboutUsFragment;
import com.dorvibex.netcash.presentation.accounts.view.AccountsFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewCorporateSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsFragment;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.location.view.PoiMapFragment;
import com.dorvibex.netcash.presentation.operate.view.OperateFragment;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaView;
import com.dorvibex.netcash.presentation.settings.view.SettingsFragment;
import com.dorvibex.netcash.navigation2.Destination;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SlideMenuPresenter extends BasePresenter<PrivateAreaView> implements SlideMenuView {

    private final SessionTimeoutControl sessionTimeoutControl;
    private final SyncRequest settings;
    private final ResourceProvider resources;
    private final FragmentFlowContract fragmentRouter;
    private final DateFormatter dateFormatter;
    private final ActionHandler sessionBus;
    /**
     * Source of the UserConfiguration that updateHeader reads; refreshScreen also sets the
     * any-user-logged flag on it.
     */
    private final SessionManager userConfigRepo;
    /**
     * checkInquiryData and riskManagement are reset by openOperate, together with sessionState,
     * before the operate screen is shown.
     */
    private final CheckInquiryOperativeData checkInquiryData;
    private final OperativeSession riskManagement;
    private final DestinationObserver analytics;
    /**
     * Passed to dispatchItem when no configuration is stored, and passed together with settings to
     * setItems in prepareBinding.
     */
    private final UserConfigRequest menuState;
    private final SessionHolder sessionState;
    private final CustomerDetails approveReviewState;
    /**
     * Decides both which primary menu entries are built and which approve-review selector
     * openApproveReview shows.
     */
    private final PermissionChecker permissions;
    private final ApproveReviewOperativeData approveReviewData;
    private final TaskInteractor consultData;
    private final DataLoadListener reportData;
    private final ActivityNavigator featureFlags;
    private final ReviewCallback paymentData;

    @Inject
    public SlideMenuPresenter(PresenterHost context, SessionTimeoutControl sessionTimeoutControl,
                       SyncRequest settings,
                       ResourceProvider resources,
                       FragmentFlowContract fragmentRouter,
                       DateFormatter dateFormatter,
                       ActionHandler sessionBus,
                       SessionManager userConfigRepo,
                       CheckInquiryOperativeData checkInquiryData,
                       OperativeSession riskManagement,
                       DestinationObserver analytics,
                       UserConfigRequest menuState,
                       SessionHolder sessionState,
                       PermissionChecker permissions,
                       ApproveReviewOperativeData approveReviewData,
                       TaskInteractor consultData,
                       DataLoadListener reportData,
                       ActivityNavigator featureFlags, CustomerDetails approveReviewState, ReviewCallback paymentData) {
        // super(context) runs first; the assignments after it only store dependencies and call
        // none of them.
        super(context);
        this.settings = settings;
        this.resources = resources;
        this.fragmentRouter = fragmentRouter;
        this.dateFormatter = dateFormatter;
        this.sessionBus = sessionBus;
        this.userConfigRepo = userConfigRepo;
        this.checkInquiryData = checkInquiryData;
        this.riskManagement = riskManagement;
        this.approveReviewState = approveReviewState;
        this.analytics = analytics;
        this.menuState = menuState;
        this.sessionState = sessionState;
        this.permissions = permissions;
        this.approveReviewData = approveReviewData;
        this.consultData = consultData;
        this.reportData = reportData;
        this.featureFlags = featureFlags;
        this.paymentData = paymentData;
        this.sessionTimeoutControl = sessionTimeoutControl;
    }

    /**
     * Fills the drawer header from the stored configuration. With no configuration it pauses
     * sessionBus, dispatches menuState and returns before any getter runs, so the reads below
     * never see a null configuration.
     */
    private void updateHeader() {
        UserConfiguration configuration = userConfigRepo.loadConfiguration();
        if (configuration == null) {
            sessionBus.onPause();
            dispatchItem(menuState);
            return;
        }
        String companyName = configuration.getCompanyName();
        String companyId = configuration.getCompanyId();
        String userName = configuration.getFullName();
        Date date = configuration.getLastAccessDate();
        // The last access date is formatted first and then inserted into the localized label, so
        // the view receives one finished string rather than a Date.
        String lastLogin = resources.getFormattedString(
                R.string.last_connection_datetime_label,
                dateFormatter.formatDateTime(date));
        String userPhoto = "";

        // The configuration is loaded a second time here, and the view is updated only when this
        // load is also non-null; otherwise the same pause-and-dispatch steps as the early return
        // run.
        if (userConfigRepo.loadConfiguration() != null) {
            view.showUserDetails(userName, companyName, companyId, lastLogin, userPhoto);
        } else {
            sessionBus.onPause();
            dispatchItem(menuState);
        }
    }

    /**
     * Builds all seven items up front, then adds to the primary section only those the permission
     * checks allow. The others section always receives contact us, branch locator and about us, in
     * that order.
     */
    private void buildSideMenu() {
        List<SlideMenuItem> sectionItems = new ArrayList<SlideMenuItem>();

        // Dashboard
        SlideMenuItem.Builder dashboardMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_dashboard);
        dashboardMenuItemBuilder.setTitle(resources.getString(R.string.dashboard_option));
        dashboardMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_k01_w);
        SlideMenuItem dashboardMenuItem = dashboardMenuItemBuilder.build();

        // Consult
        SlideMenuItem.Builder reportingMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_reporting);
        reportingMenuItemBuilder.setTitle(resources.getString(R.string.reporting_option));
        reportingMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_consult_w);
        SlideMenuItem reportingMenuItem = reportingMenuItemBuilder.build();

        SlideMenuItem.Builder paymentMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_payment_management);
        paymentMenuItemBuilder.setTitle(resources.getString(R.string.payment_managment_option));
        paymentMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_c01_w);
        SlideMenuItem paymentMenuItem = paymentMenuItemBuilder.build();

        SlideMenuItem.Builder approveReviewMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_approve_review);
        approveReviewMenuItemBuilder.setTitle(resources.getString(R.string.approve_and_review_option));
        approveReviewMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_l07_w);
        SlideMenuItem approveReviewMenuItem = approveReviewMenuItemBuilder.build();

        SlideMenuItem.Builder contactUsMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_contact_us);
        contactUsMenuItemBuilder.setTitle(resources.getString(R.string.contact_us_option));
        contactUsMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_d02_w);
        SlideMenuItem contactUsMenuItem = contactUsMenuItemBuilder.build();

        SlideMenuItem.Builder branchLocatorMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_branch_locator);
        branchLocatorMenuItemBuilder.setTitle(resources.getString(R.string.pois_locator_menu_title));
        branchLocatorMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_g03_w);
        SlideMenuItem branchLocatorMenuItem = branchLocatorMenuItemBuilder.build();

        SlideMenuItem.Builder about_usMenuItemBuilder =
                new SlideMenuItem.Builder(R.id.slide_menu_about_us);
        about_usMenuItemBuilder.setTitle(resources.getString(R.string.app_info_menu_title));
        about_usMenuItemBuilder.setIcon(R.drawable.icn_t_iconlib_d06_w_left_margin);
        SlideMenuItem about_usMenuItem = about_usMenuItemBuilder.build();

        // Dashboard goes in first and without any check, so the primary section always holds at
        // least one item. Reporting follows when any one of the five listed permissions holds.
        sectionItems.add(dashboardMenuItem);
        // The remaining primary entries depend on the user's permissions
        if (permissions.canManageSettings() ||
                permissions.canImportData() ||
                permissions.canExportData() ||
                permissions.canApproveTransactions() ||
                permissions.canViewTaxes())
            sectionItems.add(reportingMenuItem);
        // Payment management needs any one of eleven permissions. The approve-review check below
        // lists the same first ten but not canManageUsers, so a user whose only permission is
        // canManageUsers gets payment management without approve and review.
        if (permissions.canCreateTransactions() || permissions.canRefund() || permissions.canEditSchedules() || permissions.canViewAudit() ||
                permissions.canCloseAccounts() || permissions.canCancelPayments() || permissions.canLinkAccounts() ||
                permissions.canEditProfile() || permissions.canDeleteRecords() || permissions.canArchive() || permissions.canManageUsers())
            sectionItems.add(paymentMenuItem);
        // Given the same permission answers, this condition is a subset of the payment check, so
        // approve and review never appears without payment management. The resulting order is
        // dashboard, reporting, payment, approve and review.
        if (permissions.canCreateTransactions() || permissions.canRefund() || permissions.canEditSchedules() || permissions.canViewAudit() ||
                permissions.canCloseAccounts() || permissions.canCancelPayments() || permissions.canLinkAccounts() ||
                permissions.canEditProfile() || permissions.canDeleteRecords() || permissions.canArchive())
            sectionItems.add(approveReviewMenuItem);

        // The primary section is built directly with id -1, unlike the others section, which takes
        // its id from R.id.others_title_group through the builder.
        MenuSection primarySection = new MenuSection(-1, "", sectionItems);

        MenuSection.Builder otherMenuSectionBuilder = new MenuSection.Builder(R.id.others_title_group);
        // setTitle must stay before the addItem calls, because it is what creates the builder's
        // list; moving it after them would make addItem hit a null list.
        otherMenuSectionBuilder.setTitle(resources.getString(R.string.others_drawer_menu));
        otherMenuSectionBuilder.addItem(contactUsMenuItem);
        otherMenuSectionBuilder.addItem(branchLocatorMenuItem);
        otherMenuSectionBuilder.addItem(about_usMenuItem);
        MenuSection otherSection = otherMenuSectionBuilder.build();

        // Both sections go to the view in one call, primary first.
        view.showMenuItems(primarySection, otherSection);
    }

    /**
     * Rebuilds entries before the header; unlike refreshScreen, it neither calls the base refresh
     * nor sets the logged-user flag.
     */
    @Override
    public void refreshMenu() {
        buildSideMenu();
        updateHeader();
    }

    @Override
    public void logout() {
        closeSession();
    }

    @Override
    public void openAboutUs() {

        fragmentRouter.setRootFragment(AboutUsFragment.newInstance());

    }

    /**
     * Handled exactly like logout: both go through closeSession.
     */
    @Override
    public void onSessionExpired() {
        closeSession();
    }

    @Override
    public void openHelp() {
        view.showHelp();
    }

    @Override
    public void openDashboard() {
        fragmentRouter.setRootFragment(DashboardFragment.newInstance());
    }

    @Override
    public void openSettings() {
        fragmentRouter.setRootFragment(SettingsFragment.newInstance());
    }

    /**
     * The three resets run before the fragment switch, so the operate screen is set only after
     * session, check-inquiry and risk-management data have been reset.
     */
    @Override
    public void openOperate() {
        sessionState.initialize_reset();
        checkInquiryData.reset();
        riskManagement.reset();
        fragmentRouter.setRootFragment(OperateFragment.newInstance());
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs first, then the menu and header are rebuilt, and the logged-user
        // flag is set last, after updateHeader has already run.
        super.refreshScreen();
        buildSideMenu();
        updateHeader();
        userConfigRepo.setAnyUserLogged(true);
    }

    @Override
    public void openContactUs() {
        fragmentRouter.setRootFragment(ContactUsFragment.newInstance());
        // The destination is reported after the fragment switch; of the open methods, only this
        // one, openBranchLocator and openApproveReview report a destination.
        analytics.onDestinationChanged(Destination.Contact_Us);
    }

    @Override
    public void prepareBinding() {
        // Hands settings and menuState to the base class's setItems, which decides how they are
        // bound.
        setItems(settings, menuState);
    }

    /**
     * Shared path for logout and onSessionExpired: it pauses sessionBus first, then asks
     * sessionTimeoutControl to end the session with false.
     */
    void closeSession() {
        sessionBus.onPause();
        sessionTimeoutControl.endSession(false);
    }

    @Override
    public void openBranchLocator() {
        fragmentRouter.setRootFragment(PoiMapFragment.newInstance());
        analytics.onDestinationChanged(Destination.Branch_Locator);
    }

    @Override
    public void openConsult() {
        // Both removals are dispatched before the consult fragment is set.
        dispatchRemoval(consultData);
        dispatchRemoval(reportData);
        fragmentRouter.setRootFragment(ConsultFragment.newInstance());
    }

    @Override
    public void openApproveReview() {
        // Invalidation runs before the branch, so it happens whichever selector opens.
        approveReviewData.invalidate();
        // With admin access, approveReviewState is marked incomplete and the SMB selector opens
        // with no mode set here. Without it, the state is marked complete, the mode is fixed to
        // CORPORATE and the corporate selector opens.
        if (permissions.canAccessAdminFeatures()) {
            approveReviewState.setComplete(false);
            fragmentRouter.setRootFragment(ApproveReviewSmbSelectorFragment.newInstance());
        } else {
            approveReviewState.setComplete(true);
            approveReviewData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE);
            fragmentRouter.setRootFragment(ApproveReviewCorporateSelectorFragment.newInstance());
        }
        analytics.onDestinationChanged(Destination.Approve_Review);
    }

    @Override
    public void openAccounts() {
        fragmentRouter.setRootFragment(AccountsFragment.newInstance());
    }

    /**
     * Dispatches the event and calls sessionBus.onDestroy, then reloads the configuration through
     * updateHeader, so the header can fall back to the pause-and-dispatch path if none is stored.
     */
    public void onEventMainThread(ConfigurationLoadedEvent event) {
        dispatchCommand(event);
        sessionBus.onDestroy();
        updateHeader();
    }

    /**
     * Same first two steps as the configuration-loaded handler, but it leaves the header
     * untouched.
     */
    public void onEventMainThread(UserConfigMessageEvent messageEvent) {
        dispatchCommand(messageEvent);
        sessionBus.onDestroy();
    }

}
