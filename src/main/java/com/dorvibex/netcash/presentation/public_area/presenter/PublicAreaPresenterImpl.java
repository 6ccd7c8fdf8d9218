/*
 * Runs the public area: it builds a four-item slide menu, swaps root fragments for the contact,
 * branch, about and language screens, and decides where a route leads based on login state and
 * stored configuration. Routing goes through the Router. navigateToRoute is the main entry, and
 * navigateToPendingRoute turns a stored code into a destination on each refresh. Every
 * onEventMainThread handler forwards its event to dispatchCommand and then calls the
 * ActionHandler. Some handlers also dispatch a follow-up item or update session and permission
 * state.
 */
package com.dorvibex.netcash.presentation.public_area.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.user.OperationResult;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CloseEvent;
import com.dorvibex.netcash.login.session.ConfigurationLoadedEvent;
import com.dorvibex.netcash.login.session.UserConfigMessageEvent;
import com.dorvibex.netcash.login.session.ShowBlockedScreen;
import com.dorvibex.netcash.login.session.ShowGenericErrorScreen;
import com.dorvibex.netcash.login.session.ShowLockedScreen;
import com.dorvibex.netcash.login.session.ShowSuccessScreen;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.startup.tasks.ModelResult;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.presentation.aboutus.view.AboutUsFragment;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsFragment;
import com.dorvibex.netcash.presentation.location.view.PoiMapFragment;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaView;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageFragment;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Route;
import com.dorvibex.netcash.navigation.routing.Router;
import com.dorvibex.netcash.slidemenu.model.SlideMenuItem;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Arrays;

import javax.inject.Inject;

public class PublicAreaPresenterImpl extends BasePresenter<PublicAreaView> implements PublicAreaPresenter {
    private final FragmentFlowContract fragmentNavigator;
    private final ResourceProvider resources;
    private final Router routeManager;
    private final LegalTermsPreferences userRepository;
    /**
     * The VersionTask is dispatched when no version configuration with addresses is stored; it is
     * also passed to setItems in prepareBinding.
     */
    private final VersionTask fallbackRoute;
    private final ActionHandler loadingController;
    /**
     * The CasLoginAction is dispatched when a consultative session token exists but no user is
     * logged in. It is also dispatched after a ModelResult event whose current route the Router
     * did not handle.
     */
    private final CasLoginAction authenticatedRoute;
    /**
     * The UserConfigRequest is dispatched only after a ShowSuccessScreen event.
     */
    private final UserConfigRequest postLoginRoute;
    /**
     * Read only through hasConsultativeSessionToken, which gates every CasLoginAction dispatch.
     */
    private final SessionStore featureFlags;
    /**
     * Holds the forced-logout and ready flags, the logged-in check, and the configuration and
     * recipients read after a ConfigurationLoadedEvent.
     */
    private final SessionManager sessionStore;
    private final PermissionChecker userTypeResolver;
    /**
     * Carries the login profile, the locked and remembered flags, and a stored code that
     * navigateToPendingRoute consumes once.
     */
    private final AuthState authState;

    @Inject
    public PublicAreaPresenterImpl(PresenterHost host,
                                   FragmentFlowContract fragmentNavigator,
                                   ResourceProvider resources,
                                   Router routeManager,
                                   LegalTermsPreferences userRepository,
                                   VersionTask fallbackRoute,
                                   ActionHandler loadingController,
                                   CasLoginAction authenticatedRoute,
                                   UserConfigRequest postLoginRoute,
                                   SessionStore featureFlags,
                                   SessionManager sessionStore,
                                   PermissionChecker userTypeResolver,
                                   AuthState authState) {
        super(host);
        this.fragmentNavigator = fragmentNavigator;
        this.resources = resources;
        this.routeManager = routeManager;
        this.fallbackRoute = fallbackRoute;
        this.userRepository = userRepository;
        this.loadingController = loadingController;
        this.authenticatedRoute = authenticatedRoute;
        this.postLoginRoute = postLoginRoute;
        this.featureFlags = featureFlags;
        this.sessionStore = sessionStore;
        this.userTypeResolver = userTypeResolver;
        this.authState = authState;
    }

    /**
     * Maps a code to a destination by exact string match; any code not listed falls to Dashboard.
     * For example, "ARPT000012" gives Positive_Pay_Pending and "NCBT000007" gives Dashboard. A
     * null code would throw from the string switch, which is why the caller checks for null first.
     */
    private Destination resolveRoute(String code) {
        switch (code) {
            case "ARPT000005":
            case "ARPT000006":
                return Destination.ARP_Reports;
            case "ARPT000001":
            case "ARPT000003":
            case "ARPT000008":
            case "ARPT000010":
            case "ARPT000014":
            case "ARPT000020":
                return Destination.Positive_Pay_Exception_Summary;
            case "ARPT000012":
            case "ARPT000018":
                return Destination.Positive_Pay_Pending;
            case "ARPT000013":
            case "ARPT000019":
                return Destination.Positive_Pay_In_Process;
            case "ARPT000021":
                return Destination.View_Issues;
            case "ARPT000022":
                return Destination.View_Voided_Issues;
            case "NCBT000012":
                return Destination.Electronic_Reports;
            case "NCBT000010":
                return Destination.Accounts;
            case "NCBT000001":
            case "NCBT000002":
            case "NCBT000003":
            case "NCBT000004":
            case "NCBT000005":
            case "NCBT000017":
            case "NCBT000019":
            case "NCBT000020":
            case "NCBT000021":
                return Destination.Approve_Review;
            case "NTCH000032":
                return Destination.eStatements;
            default:
                return Destination.Dashboard;
        }
    }

    /**
     * Replays the Router's current route through handleRoute2; it is called after configuration
     * loads, and only when beta features are allowed.
     */
    private void restoreRoute() {
        Route currentRoute = routeManager.getCurrentRoute();
        routeManager.handleRoute2(currentRoute);
    }

    /**
     * The menu items are pushed to the view before it is asked to reload, and only then is the
     * initial fragment shown.
     */
    @Override
    public void navigateHome() {
        loadMenuItems();
        view.reloadMenu();
        fragmentNavigator.showInitialFragment();
    }

    @Override
    public void openAboutUs() {
        fragmentNavigator.setRootFragment(AboutUsFragment.newInstance());
    }

    /**
     * Builds four items in a fixed order: contact us, language, branch locator, about. The titles
     * are read from resources on every call, so each rebuild fetches the strings afresh.
     */
    @Override
    public void loadMenuItems() {
        SlideMenuItem.Builder contactUsBuilder = new SlideMenuItem.Builder(R.id.slide_menu_contact_us);
        contactUsBuilder.setTitle(resources.getString(R.string.contact_us_option));
        contactUsBuilder.setIcon(R.drawable.icn_t_iconlib_d02_w);
        SlideMenuItem contactUsItem = contactUsBuilder.build();


        SlideMenuItem.Builder languageBuilder = new SlideMenuItem.Builder(R.id.slide_menu_language);
        languageBuilder.setTitle(resources.getString(R.string.language_menu_title));
        languageBuilder.setIcon(R.drawable.icn_t_iconlib_k14_w);
        SlideMenuItem languageItem = languageBuilder.build();

        SlideMenuItem.Builder branchBuilder = new SlideMenuItem.Builder(R.id.slide_menu_branch_locator);
        branchBuilder.setTitle(resources.getString(R.string.pois_locator_menu_title));
        branchBuilder.setIcon(R.drawable.icn_t_iconlib_g03_w);
        SlideMenuItem branchItem = branchBuilder.build();

        SlideMenuItem.Builder aboutBuilder = new SlideMenuItem.Builder(R.id.slide_menu_about_us);
        aboutBuilder.setTitle(resources.getString(R.string.app_info_menu_title));
        aboutBuilder.setIcon(R.drawable.icn_t_iconlib_d06_w_left_margin);
        SlideMenuItem aboutItem = aboutBuilder.build();

        view.showMenuItems(Arrays.asList(contactUsItem, languageItem, branchItem, aboutItem));
    }

    @Override
    public void navigateBack() {
        // Clears the menu checks so that no item stays marked once the initial fragment returns.
        view.clearMenuChecks();
        fragmentNavigator.showInitialFragment();
    }

    /**
     * After the base refresh, the locked and remembered flags are reset and the menu is rebuilt
     * before any pending code is acted on. Navigation started by that code therefore sees a fresh
     * menu and cleared flags.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        authState.setLocked(false);
        authState.setRemembered(false);
        loadMenuItems();
        navigateToPendingRoute();
    }

    @Override
    public void openContactUs() {
        fragmentNavigator.setRootFragment(ContactUsFragment.newInstance());
    }

    @Override
    public void prepareBinding() {
        setItems(fallbackRoute, authenticatedRoute);
    }

    /**
     * The stored code is cleared before navigating, so a later refresh does not repeat the trip;
     * with no code stored nothing happens. For example, a stored "NCBT000010" leads to a route to
     * Accounts.
     */
    public void navigateToPendingRoute() {
        String roleCode = authState.getToken();
        if (roleCode != null) {
            Destination destination = resolveRoute(roleCode);
            authState.setToken(null);
            navigateToRoute(new Route(destination, null));
        }
    }

    @Override
    public void openBranchLocator() {
        fragmentNavigator.setRootFragment(PoiMapFragment.newInstance());
    }

    public void onEventMainThread(ModelResult event) {
        dispatchCommand(event);
        loadingController.onDestroy();
        Route activeRoute = routeManager.getCurrentRoute();
        // The CasLoginAction is dispatched only when three things hold: the Router did not handle
        // the current route, a consultative session token exists, and that route is non-null.
        // handleRoute is called before the null test, with whatever route is current.
        if (!routeManager.handleRoute(activeRoute) && featureFlags.hasConsultativeSessionToken() && activeRoute != null) {
            dispatchItem(authenticatedRoute);
        }
    }

    @Override
    public void navigateToRoute(Route route) {
        // A null or unsuccessful profile counts as not logged in. For an authenticated user the
        // method only clears the forced-logout flag and does nothing more.
        OperationResult result = authState.getProfile();
        boolean isAuthenticated = result != null && result.isSuccess();
        sessionStore.setForcedLogout(false);
        if (!isAuthenticated) {
            VersionInfo config = userRepository.getVersionConfiguration();
            // With configuration and addresses present, a route the Router cannot handle is
            // navigated to. Then, if a consultative session token exists, a logged user gets the
            // route replayed through handleRoute2, and otherwise the CasLoginAction is dispatched.
            // A route the Router handles ends here.
            if (config != null && config.getAddresses() != null) {
                if (!routeManager.handleRoute(route)) {
                    routeManager.navigate(route);
                    if (featureFlags.hasConsultativeSessionToken()) {
                        if (sessionStore.isAnyUserLogged())
                            routeManager.handleRoute2(route);
                        else {
                            loadingController.onPause();
                            dispatchItem(authenticatedRoute);
                        }
                    }
                }
            } else {
                // Without configuration or addresses, the route is still navigated to and the
                // VersionTask is dispatched. The same onPause call comes first, as it does before
                // the CasLoginAction dispatch.
                loadingController.onPause();
                routeManager.navigate(route);
                dispatchItem(fallbackRoute);
            }
        }
    }

    @Override
    public void openLanguageSettings() {
        fragmentNavigator.setRootFragment(ChangeLanguageFragment.newInstance());
    }

    /**
     * Most handlers follow this forward-then-onDestroy pattern; ShowSuccessScreen calls onPause
     * instead and chains a further dispatch.
     */
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }

    public void onEventMainThread(ShowSuccessScreen event) {
        dispatchCommand(event);
        loadingController.onPause();
        // A success screen leads straight on to the UserConfigRequest.
        dispatchItem(postLoginRoute);
    }

    public void onEventMainThread(CloseEvent event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }

    public void onEventMainThread(ShowLockedScreen event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }

    public void onEventMainThread(ShowGenericErrorScreen event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }

    public void onEventMainThread(ShowBlockedScreen event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }

    /**
     * The loaded configuration is saved as the last logged user and then fed, together with the
     * recipients, into the PermissionChecker. canUseBetaFeatures is asked only after that, so it
     * sees the new user type. loadConfiguration is read twice, once for each step.
     */
    public void onEventMainThread(ConfigurationLoadedEvent event) {
        dispatchCommand(event);
        loadingController.onDestroy();
        sessionStore.setReady(false);
        sessionStore.saveLastLoggedUser(sessionStore.loadConfiguration());
        userTypeResolver.reconfigure(sessionStore.getRecipients(), sessionStore.loadConfiguration().getUserType());
        if (userTypeResolver.canUseBetaFeatures()) {
            restoreRoute();
        }
    }

    /**
     * Same forward-then-onDestroy handling as the other message and error handlers above.
     */
    public void onEventMainThread(UserConfigMessageEvent event) {
        dispatchCommand(event);
        loadingController.onDestroy();
    }
}
