/*
 * Hosts the signed-in area: a right-hand navigation drawer, a toolbar with a contextual options
 * menu, and a fragment container whose screens come from the injected flow contract. Choosing a
 * drawer entry is done in two steps: the selection listener records the target, shows the progress
 * view and sets the title; the drawer's onDrawerClosed callback then asks slideMenuView to open
 * that screen and restores the content view. The reverse path, onFragmentShown, sets the recorded
 * current entry and the checked drawer item from the screen now on top. Activity results, back
 * presses and language changes are handled here and passed on to the top fragment or to
 * slideMenuView.
 */
package com.dorvibex.netcash.presentation.private_area.view;

import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessFragment;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.items.LoggedUserItem;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerPrivateAreaComponent;
import com.dorvibex.netcash.slidemenu.model.SlideMenuItem;
import com.dorvibex.netcash.slidemenu.model.MenuSection;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuView;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterResultFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewReverseReasonFragment;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragment;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragment;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragment;
import com.dorvibex.netcash.ui.helpers.LocaleUtils;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PrivateAreaActivity extends BaseMenuActivity implements PrivateAreaView {

    @Inject
    SlideMenuView slideMenuView;
    @Inject
    FragmentFlowContract flowContract;
    @Inject
    ScreenNavigator screenNavigator;
    @Inject
    ResourceProvider resourceProvider;
    @BindView(R.id.contextualOptionsLayout)
    LinearLayout contextualOptionsLayout;
    @BindView(R.id.contextualOptionsView)
    TextView contextualOptionsView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.logoutButton)
    CustomButton logoutButton;
    @BindView(R.id.profileAndSettingsTextView)
    CustomTextView profileAndSettingsTextView;
    /**
     * Content container that swapViews hides while a drawer selection is pending and shows again
     * once the drawer has closed.
     */
    private ConstraintLayout rootLayoutContainer;
    /**
     * The logout confirmation created by showHomeScreen; kept so that the listener and onPause can
     * dismiss that same instance.
     */
    private MessageDialog messageDialog;
    /**
     * Becomes true after the first non-blocking pass of updateMenuVisibility, so the superclass
     * update runs only once on that branch.
     */
    private boolean menuInitialized = false;

    // Variable to handle the click on the menu drawer
    private Integer pendingMenuItemId = null;
    /**
     * Starts at the dashboard entry, matching the item that onCreate checks and the root fragment
     * from getRootFragment; a selection equal to this value does not navigate.
     */
    private Integer currentMenuItemId = R.id.slide_menu_dashboard;

    /**
     * Handles only the first step of a selection. Navigation waits for onDrawerClosed, so the new
     * screen is not built while the drawer is still animating.
     */
    private NavigationView.OnNavigationItemSelectedListener menuItemListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            pendingMenuItemId = menuItem.getItemId();
            // Re-selecting the current entry skips the progress swap and the title change, and
            // onDrawerClosed then sees equal ids and does nothing. If currentMenuItemId is null
            // the swap is skipped here, but onDrawerClosed still navigates.
            if (currentMenuItemId != null && !currentMenuItemId.equals(pendingMenuItemId)) {
                // Hides the content behind the progress view until onDrawerClosed swaps them back
                // after opening the new screen.
                PrivateAreaActivity.this.swapViews(progressView, rootLayoutContainer, false);
                switch (pendingMenuItemId) {
                    case R.id.slide_menu_dashboard:
                        setTitle(getString(R.string.dashboard_option));
                        break;
                    case R.id.slide_menu_reporting:
                        setTitle(getString(R.string.reporting_option));
                        break;
                    case R.id.slide_menu_accounts:
                        setTitle(getString(R.string.accounts_option));
                        break;
                    case R.id.slide_menu_payment_management:
                        setTitle(getString(R.string.payment_managment_option));
                        break;
                    case R.id.slide_menu_approve_review:
                        setTitle(getString(R.string.approve_and_review));
                        break;
                    case R.id.slide_menu_contact_us:
                        setTitle(getString(R.string.contact_us_option));
                        break;
                    case R.id.slide_menu_branch_locator:
                        setTitle(getString(R.string.pois_locator_literal));
                        break;
                    case R.id.slide_menu_about_us:
                        setTitle(getString(R.string.app_info_menu_title));
                        break;
                    case R.id.slide_menu_header:
                        setTitle(getString(R.string.profile_and_settings));
                        break;
                    default:
                        break;
                }
            }
            // Closing the drawer is what triggers onDrawerClosed, which does the navigation and
            // clears pendingMenuItemId.
            drawerLayout.closeDrawer(GravityCompat.END);
            return true;
        }
    };

    /**
     * Listener for the logout confirmation: dismissing just closes it, and confirming closes it
     * and logs out through slideMenuView.
     */
    private final MessageDialog.MessageDialogListener alertDialogListener
            = new MessageDialog.MessageDialogListener() {

        @Override
        public void onDismissed(DialogFragment dialogFragment) {
            // isAdded stops a second dismiss on a dialog the fragment manager has already removed.
            if (messageDialog != null && messageDialog.isAdded()) {
                messageDialog.dismissAllowingStateLoss();
            }
        }

        @Override
        public void onConfirmed(DialogFragment dialogFragment) {
            if (messageDialog != null) {
                messageDialog.dismissAllowingStateLoss();
                // Logout confirmed
                slideMenuView.logout();
            }
        }
    };

    @Override
    public View getMenuView() {
        return contextualOptionsLayout;
    }

    @Override
    public synchronized void updateMenuVisibility() {
        BaseFragment fragment = this.flowContract.getCurrentFragment();
        if (fragment != null) {
            if (fragment.isProgressBlocking()) {
                this.showMenuView();
                if (!this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    super.updateMenuVisibility();
                }
            } else {
                this.hideMenuView();
                if (!this.menuInitialized) {
                    super.updateMenuVisibility();
                    this.menuInitialized = true;
                }
                this.scheduleHide();
            }
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        final NavigationView navigationView = findViewById(R.id.nav_view);
        if (flowContract.getTopFragment().getPresenter() == ScreenId.Dashboard) {
            currentMenuItemId = R.id.slide_menu_dashboard;
            // post runs the check on the UI thread after the current message, so it comes after
            // the work of showing the fragment. All seven check helpers do the same thing: mark
            // currentMenuItemId as checked.
            navigationView.post(() -> checkDashboardItem(navigationView));
        } else if (flowContract.getTopFragment().getPresenter() == ScreenId.Consult) {
            currentMenuItemId = R.id.slide_menu_reporting;
            navigationView.post(() -> checkReportingItem(navigationView));
        } else if (flowContract.getTopFragment().getPresenter() == ScreenId.Operate) {
            currentMenuItemId = R.id.slide_menu_payment_management;
            navigationView.post(() -> checkPaymentItem(navigationView));
        } else if (flowContract.getTopFragment().getPresenter() == ScreenId.ApproveReview) {
            currentMenuItemId = R.id.slide_menu_approve_review;
            navigationView.post(() -> checkApproveReviewItem(navigationView));
        } else if (flowContract.getTopFragment().getPresenter() == ScreenId.ContactUs) {
            currentMenuItemId = R.id.slide_menu_contact_us;
            navigationView.post(() -> checkContactUsItem(navigationView));
        } else if (flowContract.getTopFragment().getPresenter() == ScreenId.BrachLocator) {
            currentMenuItemId = R.id.slide_menu_branch_locator;
            navigationView.post(() -> checkBranchLocatorItem(navigationView));
        } else if (flowContract.getTopFragment().getPresenter() == ScreenId.AboutUs) {
            currentMenuItemId = R.id.slide_menu_about_us;
            navigationView.post(() -> checkAboutUsItem(navigationView));
        }
    }

    /**
     * Same first step as the drawer listener, for taps on the header, which is a view and not a
     * menu item. With slide_menu_header pending, onDrawerClosed unchecks every entry and opens
     * settings.
     */
    private void onProfileHeaderClicked(View view) {

        pendingMenuItemId = R.id.slide_menu_header;
        if (currentMenuItemId != null && !currentMenuItemId.equals(pendingMenuItemId)) {

            PrivateAreaActivity.this.swapViews(progressView, rootLayoutContainer, false);
            setTitle(getString(R.string.profile_and_settings));
        }

        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Reads currentMenuItemId when the posted task runs, not when it was posted, so a later change
     * made before then is the one that gets checked.
     */
    private void checkDashboardItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    private void checkReportingItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    private void checkPaymentItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    private void checkApproveReviewItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    private void checkContactUsItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    private void checkBranchLocatorItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    private void checkAboutUsItem(NavigationView navigationView) {
        navigationView.setCheckedItem(currentMenuItemId);
    }

    @Override
    public void showHomeScreen() {
        messageDialog = MessageDialog.newInstance(
                getString(R.string.exit),
                getString(R.string.logout_confirmation), getString(R.string.yes_string), getString(R.string.no_string));
        messageDialog.setListener(alertDialogListener);
        // The fragment manager records the dialog under this tag string.
        messageDialog.show(this.getSupportFragmentManager(),
                "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    @Override
    protected void onSubtitleUpdated() {
        BaseFragment fragment = this.flowContract.getCurrentFragment();
        if (fragment != null && !fragment.isProgressBlocking()) {
            dismissMenuDialog();
        }
    }

    /**
     * Method that start the inyection
     */
    @Override
    public void onInjectorReady(AccountsComponent injector) {
        super.onInjectorReady(injector);
        // Start the injection of the private area
        DaggerPrivateAreaComponent.DaggerPrivateAreaComponentBuilder builder = DaggerPrivateAreaComponent.builder();
        // The accounts component passed in becomes the app component of the private area graph,
        // and build() then fills every @Inject field of this activity.
        builder.setAppComponent(injector);
        builder.build().injectPrivateAreaActivity(this);
    }

    @Override
    public void showUserDetails(String email, String firstName, String secondName, String imageFilePath,
                                String customerType) {
        NavigationView currentHeader = findViewById(R.id.nav_view);

        View headerLayoutView = currentHeader.getHeaderView(0);
        if (headerLayoutView != null) {
            LoggedUserItem.bindLoggedUser(headerLayoutView, email,
                    firstName, secondName, imageFilePath);
        }
    }

    @Override
    public void showMenuItems(MenuSection... menuSections) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();

        for (MenuSection menuSection : menuSections) {
            for (SlideMenuItem menuItem : menuSection.getItems()) {
                MenuItem menuItemAux = menu.findItem(menuItem.getId());
                if (menuItemAux != null) {
                    menuItemAux.setVisible(true);
                    applyMenuItemTypeface(menuItemAux);
                }
            }

            MenuItem menuItemAux = menu.findItem(menuSection.getId());
            if (menuItemAux != null) {
                applyMenuItemTypeface(menuItemAux);
            }
        }

        if (logoutButton != null) {
            logoutButton.setText(resourceProvider.getString(R.string.exit_menu_title));
        }
    }

    @Override
    protected MenuBuilder getMenuItems() {
        BaseFragment fragment = this.flowContract.getCurrentFragment();
        if (fragment != null) {
            return fragment.createToolbarMenu(getResources());
        } else {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1231:
                    if (data != null) {
                        // Both the intent and its "language" extra may be missing. In either case
                        // the language stays as it is.
                        CharSequence language = data.getCharSequenceExtra("language");
                        if (language != null) {
                            changeLanguage(language.toString());
                        }
                    }
                    break;
                case 3324:
                    if (this.flowContract.getTopFragment() instanceof TemplateFragment) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 2231:
                    // Rebuilds the drawer contents through slideMenuView, whatever fragment is on
                    // top.
                    this.slideMenuView.refreshMenu();
                    break;
                case 7785:
                    if (this.flowContract.getTopFragment() instanceof StopPaymentFragment) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 342:
                    if (this.flowContract.getTopFragment() instanceof PaymentModeSelectionFragment) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 5534:
                    if ((this.flowContract.getTopFragment() instanceof ApproveReviewFilterResultFragment)
                            || (this.flowContract.getTopFragment() instanceof StopPaymentFragment)
                            || (this.flowContract.getTopFragment() instanceof ApproveReviewReverseReasonFragment)
                            || (this.flowContract.getTopFragment() instanceof ApproveReviewFragment)) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 1266:
                    if ((this.flowContract.getTopFragment() instanceof CheckInquiryDetailFragment)
                            || (this.flowContract.getTopFragment() instanceof ApproveReviewReverseReasonFragment)) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 9876:
                case 9370:
                    // Automatic access and biometric access report their activation back to the
                    // settings screen that opened them.
                    if ((this.flowContract.getTopFragment() instanceof ConsultativeSessionDevicesFragment)
                            || (this.flowContract.getTopFragment() instanceof BiometricsAccessFragment)) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 9812:
                case 10105:
                    if (this.flowContract.getTopFragment() instanceof DashboardFragment) {
                        this.flowContract.getTopFragment().onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1;
    }

    @Override
    public BaseFragment getRootFragment() {
        return DashboardFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        boolean canPopBackStack = false;

        if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            this.drawerLayout.closeDrawer(GravityCompat.END);
        } else if (!this.drawerLayout.isDrawerOpen(GravityCompat.END) && !flowContract.hasBackStack()) {
            showHomeScreen();
        } else {
            canPopBackStack = true;
        }

        if (canPopBackStack) {
            BaseFragment fragment = this.flowContract.getTopFragment();
            if (fragment == null || fragment.canPopOnBack()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public int getContainerId() {
        // Fragments are placed in the rootLayout view, which is inside rootLayoutContainer.
        return R.id.rootLayout;
    }

    @Override
    protected Toolbar createToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onOptionSelected(ContextualOptionsDialogFragment optionsDialogFragment, com.dorvibex.netcash.base.components.tooltip.MenuItem2 optionMenuItem) {
        BaseFragment fragment = this.flowContract.getCurrentFragment();
        if (fragment != null) {
            dismissMenuDialog();
            fragment.onMenuItemSelectedFor(optionsDialogFragment, optionMenuItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureContextualOptionsLayout();
        // Reads the navigation destination from the intent that started the activity.
        screenNavigator.readDestination(getIntent());
        final LinearLayout openedDrawerView = findViewById(R.id.mainLayout);
        this.rootLayoutContainer = findViewById(R.id.rootContainer);

        ActionBarDrawerToggle drawerToggle =
                new ActionBarDrawerToggle(this, this.drawerLayout, R.string.accessibility_main_menu_open, R.string.accessibility_main_menu_closed) {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        // Second step of a drawer selection. Navigation happens only when an entry
                        // is pending and differs from the current one; closing the drawer without
                        // a selection just clears the pending value.
                        if (pendingMenuItemId != null && (currentMenuItemId == null || !currentMenuItemId.equals(pendingMenuItemId))) {
                            switch (pendingMenuItemId) {
                                case R.id.slide_menu_dashboard:
                                    NavigationView navigationView = findViewById(R.id.nav_view);
                                    // The dashboard entry is checked here directly, not left to
                                    // the posted check in onFragmentShown.
                                    navigationView.getMenu().findItem(R.id.slide_menu_dashboard).setChecked(true);
                                    slideMenuView.openDashboard();
                                    break;
                                case R.id.slide_menu_reporting:
                                    slideMenuView.openConsult();
                                    break;
                                case R.id.slide_menu_accounts:
                                    slideMenuView.openAccounts();
                                    break;
                                case R.id.slide_menu_payment_management:
                                    slideMenuView.openOperate();
                                    break;
                                case R.id.slide_menu_approve_review:
                                    slideMenuView.openApproveReview();
                                    break;
                                case R.id.slide_menu_contact_us:
                                    slideMenuView.openContactUs();
                                    break;
                                case R.id.slide_menu_branch_locator:
                                    slideMenuView.openBranchLocator();
                                    break;
                                case R.id.slide_menu_about_us:
                                    slideMenuView.openAboutUs();
                                    break;
                                case R.id.slide_menu_header:
                                    // The settings screen has no drawer item of its own, so every
                                    // checked mark is cleared before it opens.
                                    uncheckAllMenuItems();

                                    slideMenuView.openSettings();
                                    break;
                                default:
                                    break;
                            }
                            // The new screen becomes current before the views are swapped back. A
                            // later selection of the same entry is then ignored.
                            currentMenuItemId = pendingMenuItemId;
                            pendingMenuItemId = null;
                            PrivateAreaActivity.this.swapViews(PrivateAreaActivity.this.rootLayoutContainer, progressView, false);
                        }
                        pendingMenuItemId = null;
                    }

                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                        super.onDrawerSlide(drawerView, slideOffset);
                        // Moves the main content left by the part of the drawer that is showing.
                        // For example, a 300 px drawer at offset 0.5 shifts the content by -150
                        // px, so the content slides with the drawer instead of being covered by
                        // it.
                        float slideX = drawerView.getWidth() * slideOffset;
                        openedDrawerView.setTranslationX(-slideX);
                    }
                };
        this.drawerLayout.addDrawerListener(drawerToggle);

        //prepare the slide menu implementation
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getMenu().findItem(R.id.slide_menu_dashboard).setChecked(true);
        navigationView.setNavigationItemSelectedListener(this.menuItemListener);
        // The header's root view has the id slide_menu_header. That is the same id the header-tap
        // path stores as the pending selection.
        ConstraintLayout headerLayout = (ConstraintLayout) navigationView.getHeaderView(0).findViewById(R.id.slide_menu_header);

        headerLayout.setOnClickListener(view -> onProfileHeaderClicked(view));
        // The header's views are not in the window when the views are bound: take them from it.
        logoutButton = navigationView.getHeaderView(0).findViewById(R.id.logoutButton);
        // Set by hand because the header button is replaced here. The @OnClick binding on onLogout
        // is marked @Optional, so it does not fail when the button is absent from the bound
        // layout.
        logoutButton.setOnClickListener(view -> onLogout());
        profileAndSettingsTextView = navigationView.getHeaderView(0).findViewById(R.id.profileAndSettingsTextView);
        // The superclass's publicAreaListener opens or closes the drawer through toggleDrawer.
        this.publicAreaListener = () -> toggleDrawer();

        // Labels are set through resourceProvider. changeLanguage and onResume set them again, so
        // they follow a locale change.
        this.contextualOptionsView.setText(this.resourceProvider.getString(R.string.i_want_to_up));

        if (logoutButton != null) {
            logoutButton.setText(this.resourceProvider.getString(R.string.exit_menu_title));
        }

        if (profileAndSettingsTextView != null) {
            profileAndSettingsTextView.setText(this.resourceProvider.getString(R.string.profile_and_settings));
        }

    }

    /***** MENU *****/
    @Optional
    @OnClick(R.id.logoutButton)
    void onLogout() {
        // Reached from the header button and from a confirmed logout dialog. Pressing the button
        // logs out straight away, without the confirmation dialog.
        this.slideMenuView.logout();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent first means later getIntent() calls return it and not the intent
        // that started the activity.
        this.setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        // Calls slideMenuView.attach() before the base pause runs.
        this.slideMenuView.attach();

        // dismissAllowingStateLoss lets the dialog be closed even if the instance state has
        // already been saved. The dialog is not shown again when the activity resumes.
        if (this.messageDialog != null && messageDialog.isAdded()) {
            messageDialog.dismissAllowingStateLoss();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // Binds this activity to slideMenuView on each resume, after the base resume has run. The
        // header label is set again in case the locale changed while the activity was paused.
        super.onResume();
        this.slideMenuView.bindView(this);
        if (profileAndSettingsTextView != null) {
            profileAndSettingsTextView.setText(this.resourceProvider.getString(R.string.profile_and_settings));
        }
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_main);
    }

    // CHANGE LANGUAGE
    public void changeLanguage(String language) {
        LocaleUtils.setLocale(this, language);
        this.contextualOptionsView.setText(this.resourceProvider.getString(R.string.i_want_to_up));
        rebuildLoggedMenu();
        slideMenuView.refreshMenu();
    }

    /**
     * Change the language of the drawer menu options
     */
    private void rebuildLoggedMenu() {
        final NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Clearing and inflating the menu again drops the visibility, typeface and checked state
        // set earlier. Entries then take the values declared in the menu resource until
        // showMenuItems and the check helpers run again.
        menu.clear();
        navigationView.inflateMenu(R.menu.logged_menu_drawer);

        View headerView = navigationView.getHeaderView(0);
        final CustomTextView profileAndSettingsTextView = headerView.findViewById(R.id.profileAndSettingsTextView);

        // Reads the string from the activity's resources directly, not through resourceProvider.
        profileAndSettingsTextView.setText(R.string.profile_and_settings);
    }

    public void uncheckAllMenuItems() {

        NavigationView nv = findViewById(R.id.nav_view);
        Menu m = nv.getMenu();

        for (int i = 0; i < m.size(); i++) {
            m.getItem(i).setChecked(false);
            SubMenu subMenu = m.getItem(i).getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    subMenu.getItem(j).setChecked(false);
                }
            }
        }
    }

    private void configureContextualOptionsLayout() {
        // Moves the contextual options view out of mainLayout and into mainLayout's parent, so it
        // is not laid out with the content.
        ViewGroup mainLayout = findViewById(R.id.mainLayout);
        View contextualsLayoutView = findViewById(R.id.contextualOptionsLayout);
        mainLayout.removeView(contextualsLayoutView);

        // The cast cuts off the fractional pixels, so a dimension of 16.5 px becomes a 16 px
        // margin on the left and right.
        int marginContextualOptions = (int) getResources().getDimension(R.dimen.margin_contextual_options);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginContextualOptions, 0, marginContextualOptions, 0);
        // Any non-zero value means true for this rule, so 1 pins the view to the parent's bottom
        // edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        // It floats over the bottom of the content, in the relative layout that holds mainLayout.
        ((ViewGroup) mainLayout.getParent()).addView(contextualsLayoutView, layoutParams);
    }

    /**
     * Help opens the side menu, where every section the user may use is listed.
     */
    @Override
    public void showHelp() {
        toggleDrawer();
    }

    /**
     * Shows the first view and hides the second, fading the first in when animated.
     */
    private void swapViews(View shown, View hidden, boolean animated) {
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        if (animated) {
            shown.setAlpha(0f);
            shown.animate().alpha(1f);
        }
    }

    /**
     * The drawer opens from the end edge, the same edge that every other drawer call in this
     * activity uses. DrawerTracker records only openings, not closings.
     */
    private void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            DrawerTracker.trackOpen();
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }
}
