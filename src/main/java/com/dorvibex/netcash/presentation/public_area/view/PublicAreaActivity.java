/*
 * Hosts the logged-out screens in a navigator container, with a drawer menu that slides in from
 * the end side. Picking a drawer item or the login button only stores pendingMenuId, sets the
 * title and cross-fades the content. The presenter navigation runs later in onDrawerClosed, after
 * which selectedMenuId takes the pending id. onFragmentShown maps the top fragment's screen id
 * back to a menu id, so the drawer check mark follows navigation that did not start from the
 * drawer. On create, a Destination/Data pair in the launch intent becomes a Route, and the intent
 * is then emptied.
 */
package com.dorvibex.netcash.presentation.public_area.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ComponentImpl;
import com.dorvibex.netcash.slidemenu.model.SlideMenuItem;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Route;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.login.view.LoginFragment;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenter;
import com.dorvibex.netcash.ui.helpers.LocaleUtils;
import com.google.android.material.navigation.NavigationView;

import support.tracking.activity.ForegroundActivityTracker;

import java.util.List;

import javax.inject.Inject;

public class PublicAreaActivity extends BaseMenuActivity implements PublicAreaView {
    private static final String TAG = "PublicAreaActivity";
    /**
     * Latches after the first non-blocking updateMenuVisibility, so that path runs the base
     * visibility update only once; nothing here resets it.
     */
    private boolean fragmentShown = false;
    private ConstraintLayout rootContainer;
    /**
     * Menu id that has been chosen but not yet navigated to; set by item selection or onLogin, and
     * cleared to null in onDrawerClosed once navigation is requested.
     */
    private Integer pendingMenuId = null;
    /**
     * Menu id of the screen now shown; starts at the login button because the root fragment is
     * LoginFragment. Choosing the same id again skips both the title change and the navigation.
     */
    private Integer selectedMenuId = R.id.loginButton;
    private NavigationView navigationView;

    @BindView(R.id.contextualOptionsView)
    TextView contextualOptionsView;

    @BindView(R.id.loginButton)
    CustomButton loginButton;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private NavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Stored even when it equals the current selection; onDrawerClosed then skips it
            // because the ids match.
            pendingMenuId = item.getItemId();
            if(selectedMenuId != null && !selectedMenuId.equals(pendingMenuId)) {
                // Swaps progressView and rootContainer while the drawer closes; the call with the
                // arguments reversed in onDrawerClosed swaps them back.
                crossFade(progressView, rootContainer, false);
                // An id not listed here falls through with no title change.
                switch (pendingMenuId) {
                    case R.id.loginButton:
                        setTitle(getString(R.string.login_title));
                        break;
                    case R.id.slide_menu_branch_locator:
                        setTitle(getString(R.string.pois_locator_literal));
                        break;
                    case R.id.slide_menu_about_us:
                        setTitle(getString(R.string.app_info_menu_title));
                        break;
                    case R.id.slide_menu_language:
                        setTitle(getString(R.string.select_your_language));
                        break;
                    case R.id.slide_menu_contact_us:
                        setTitle(getString(R.string.contact_us_option));
                        break;
                }
            }
            // Closing the drawer triggers onDrawerClosed, which performs the navigation; returning
            // true tells NavigationView the selection was handled.
            drawerLayout.closeDrawer(8388613);
            return true;
        }
    };

    @Inject
    PublicAreaPresenter presenter;

    @Inject
    ResourceProvider stringProvider;

    @Inject
    Logger logger;

    /**
     * Returns null when the intent is null or has no "Destination" extra; otherwise the optional
     * "Data" string is passed to the Route as is, including null.
     */
    private Route parseNavigation(Intent intent) {
        if (intent != null) {

            Destination destination = (Destination) intent.getSerializableExtra("Destination");

            if(destination != null) {
                String data = intent.getStringExtra("Data");

                Route route = new Route(destination, data);

                // Emptying extras, action, data and flags means a later parse of this same Intent
                // object finds no Destination and returns null, so the route is not followed
                // twice.
                intent.replaceExtras(new Bundle());
                intent.setAction("");
                intent.setData(null);
                intent.setFlags(0);

                return route;
            }
        }

        return null;
    }

    /**
     * Run through post from onFragmentShown; it reads selectedMenuId when it runs, not when it is
     * posted.
     */
    private void checkContactUsItem(NavigationView navigationView){
        navigationView.setCheckedItem(selectedMenuId);
    }

    private void checkBranchLocatorItem(NavigationView navigationView){
        navigationView.setCheckedItem(selectedMenuId);
    }

    private void checkAboutUsItem(NavigationView navigationView){
        navigationView.setCheckedItem(selectedMenuId);
    }

    private void checkSettingsItem(NavigationView navigationView){
        navigationView.setCheckedItem(selectedMenuId);
    }

    // 8388613 is Gravity.END: the drawer slides in from the end side
    private void toggleDrawer() {

        // If the drawer is open, close it; otherwise hide the keyboard before opening it and
        // report onMenuOpened to the base class.
        if (drawerLayout.isDrawerOpen(8388613))
            drawerLayout.closeDrawer(8388613);
        else {
            loader.hideKeyboard();
            drawerLayout.openDrawer(8388613);
            onMenuOpened();
        }
    }

    @Override
    protected MenuBuilder getMenuItems() {

        BaseFragment currentFragment = navigator.getCurrentFragment();

        // The toolbar menu comes from the current fragment; with no fragment there is no menu.
        return (currentFragment != null) ? currentFragment.createToolbarMenu(getResources()) : null;
    }

    @Override
    public View getMenuView() {
        return contextualOptionsView;
    }

    @Override
    public synchronized void updateMenuVisibility() {
        BaseFragment currentFragment = navigator.getCurrentFragment();
        if (currentFragment != null) {
            // Blocking progress: defer to the base only while the drawer is closed. Non-blocking:
            // run the base update on the first call only, then schedule a hide on every call.
            if (currentFragment.isProgressBlocking()) {
                if (!drawerLayout.isDrawerOpen(8388613))
                    super.updateMenuVisibility();
            } else {
                if (!fragmentShown) {
                    super.updateMenuVisibility();
                    fragmentShown = true;
                }
                scheduleHide();
            }
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        NavigationView navigationView = findViewById(R.id.nav_view);

        // The top fragment's screen id picks the drawer entry; any other screen, login included,
        // leaves selectedMenuId unchanged.
        if(navigator.getTopFragment().getPresenter() == ScreenId.ContactUs) {
            selectedMenuId = R.id.slide_menu_contact_us;
            // The check is posted to the view's message queue, so it runs after the current UI
            // work, with selectedMenuId already updated.
            navigationView.post(() -> {
                checkContactUsItem(navigationView);
            });
        }else if(navigator.getTopFragment().getPresenter() == ScreenId.BrachLocator){
            selectedMenuId = R.id.slide_menu_branch_locator;
            navigationView.post(() -> checkBranchLocatorItem(navigationView));
        }else if(navigator.getTopFragment().getPresenter() == ScreenId.AboutUs){
            selectedMenuId = R.id.slide_menu_about_us;
            navigationView.post(() -> checkAboutUsItem(navigationView));
        }else if(navigator.getTopFragment().getPresenter() == ScreenId.Settings){
            selectedMenuId = R.id.slide_menu_language;
            navigationView.post(() -> checkSettingsItem(navigationView));
        }
    }

    @Override
    public void showMenuItems(List<SlideMenuItem> items) {

        // Caches navigationView. Only ids in the presenter's list become visible, and ids missing
        // from the inflated menu are skipped; the typeface is applied to submenu children as well
        // as to the parent.
        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        for (SlideMenuItem item : items) {
            MenuItem menuItem = menu.findItem(item.getId());
            if (menuItem == null) continue;
            menuItem.setVisible(true);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int i = 0; i < subMenu.size(); i++) {
                    applyMenuItemTypeface(subMenu.getItem(i));
                }
            }
            applyMenuItemTypeface(menuItem);
        }

        // loginButton is optional in the binding, so it may be null.
        if(loginButton != null){
            loginButton.setText(stringProvider.getString(R.string.enter));
        }
    }

    @Override
    public void updateBackIcon() {
        super.updateBackIcon();

        BaseFragment currentFragment = navigator.getTopFragment();
        // Back on the login root, no drawer entry is left checked.
        if(currentFragment instanceof LoginFragment){
            clearMenuChecks();
        }
    }

    @Override
    public void clearMenuChecks() {
        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Walks top-level items only; items inside submenus keep their checked state.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItem.setChecked(false);

        }
    }

    @Override
    public void reloadMenu() {
        // Does nothing until navigationView has been found. Clearing and re-inflating restores the
        // menu from the XML, and the presenter then supplies the visible items again.
        if(navigationView != null) {
            this.navigationView.getMenu().clear();
            this.navigationView.inflateMenu(R.menu.public_menu_drawer);
            this.presenter.loadMenuItems();
        }
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        // Builds this screen's component on top of the accounts component and fills the @Inject
        // fields; presenter, stringProvider and logger stay null until this runs.
        ComponentImpl.Builder builder = ComponentImpl.builder();
        builder.setApplicationComponent(component);
        builder.build().injectPublicAreaActivity(this);
    }

    public void showError(String message) {

        // The message goes to LocaleUtils and is not shown here; the presenter then returns home.
        LocaleUtils.updateLocaleIfNeeded(this, message);
        presenter.navigateHome();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseFragment currentFragment = navigator.getTopFragment();
        // LoginFragment receives results directly; every other screen uses the base handling.
        if (currentFragment instanceof LoginFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press order: close an open drawer; otherwise cancel a loading fragment's progress
        // and re-show it; otherwise login uses the base back, and any other screen clears the
        // navigator history.
        if (drawerLayout.isDrawerOpen(8388613)) {
            drawerLayout.closeDrawer(8388613);
        } else {
            BaseFragment currentFragment = navigator.getCurrentFragment();

            if (currentFragment != null && currentFragment.isLoading()) {
                currentFragment.hideProgressView();
                currentFragment.onFragmentShown();
            } else {
                if (currentFragment instanceof LoginFragment) {
                    super.onBackPressed();
                } else {

                    navigator.clearHistory();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHook();

        LinearLayout mainLayout = findViewById(R.id.mainLayout);

        rootContainer = findViewById(R.id.rootContainer);


        // Navigation is driven from here, after the drawer has fully closed, not from the item
        // listener.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.accessibility_main_menu_open, R.string.accessibility_main_menu_closed) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Navigates only when a choice is pending and differs from the current one.
                // Example: on contact us, choosing branch locator sets pending to branch locator;
                // on close openBranchLocator runs, selected becomes branch locator and pending
                // becomes null.
                if(pendingMenuId != null && (selectedMenuId == null || !selectedMenuId.equals(pendingMenuId))) {
                    switch (pendingMenuId) {
                        case R.id.loginButton:
                            presenter.navigateBack();
                            break;
                        case R.id.slide_menu_branch_locator:
                            presenter.openBranchLocator();
                            break;
                        case R.id.slide_menu_about_us:
                            presenter.openAboutUs();
                            break;
                        case R.id.slide_menu_language:
                            presenter.openLanguageSettings();
                            break;
                        case R.id.slide_menu_contact_us:
                            presenter.openContactUs();
                            break;
                    }
                    selectedMenuId = pendingMenuId;
                    pendingMenuId = null;
                    crossFade(rootContainer, progressView, false);
                    onMenuClosed();
                }

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shifts the content left with the end-side drawer. Example: a 300px-wide drawer
                // at offset 0.5 moves mainLayout by -150px.
                float moveFactor = drawerView.getWidth() * slideOffset;
                mainLayout.setTranslationX(-moveFactor);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Contextual options start hidden; getMenuView hands this view to the base menu logic.
        this.contextualOptionsView.setVisibility(View.GONE);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(navigationListener);
        // The base class calls publicAreaListener to open or close the drawer.
        publicAreaListener = () -> toggleDrawer();
        ForegroundActivityTracker.register(this);

        if (loginButton != null) {
            loginButton.setText(stringProvider.getString(R.string.enter));
        }

        // A Destination extra sends the presenter straight to that route once setup is done.
        Route route = parseNavigation(getIntent());

        if (route != null) {

            presenter.navigateToRoute(route);
        }
    }

    @Override
    protected void onDestroy() {
        logger.logMessage(TAG, "onDestroy of " + TAG);
        super.onDestroy();
    }

    @Optional
    @OnClick({R.id.loginButton})
    void onLogin() {
        // Same flow as a drawer selection for the login entry; the presenter's navigateBack runs
        // in onDrawerClosed.
        pendingMenuId = R.id.loginButton;
        if(selectedMenuId != null && !selectedMenuId.equals(pendingMenuId)) {
            crossFade(progressView, rootContainer, false);
            setTitle(getString(R.string.login_title));
        }
        drawerLayout.closeDrawer(8388613);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so getIntent returns the new one.
        setIntent(intent);

        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        logger.logMessage(TAG, "onPause of " + TAG);
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        logger.logMessage(TAG, "onResume of " + TAG);
        super.onResume();
        // The presenter is bound to this view again on every resume.
        presenter.bindView(this);
    }

    @Override
    protected void onStart() {
        logger.logMessage(TAG, "onStart of " + TAG);
        super.onStart();
    }

    @Override
    protected void onStop() {
        logger.logMessage(TAG, "onStop of " + TAG);
        super.onStop();
    }

    @Override
    protected Toolbar createToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onOptionSelected(ContextualOptionsDialogFragment dialog, com.dorvibex.netcash.base.components.tooltip.MenuItem2 option) {

        // Dismisses the options dialog before forwarding the option to the current fragment; with
        // no fragment, the dialog stays open.
        BaseFragment currentFragment = navigator.getCurrentFragment();
        if (currentFragment != null) {
            dismissMenuDialog();
            currentFragment.onMenuItemSelectedFor(dialog, option);
        }
    }

    @Override
    public BaseFragment getRootFragment() {
        // The navigator starts from a new LoginFragment.
        return LoginFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public;
    }

    @Override
    public int getContainerId() {
        // Container in which the navigator places fragments.
        return R.id.rootLayout;
    }

    @Override
    protected ActionBarComponent createActionBarView (Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_main);
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1;
    }

    @Override
    protected void popNavigationStack() {
        // Popping the stack clears the whole history, as onBackPressed does for screens other than
        // login.
        navigator.clearHistory();
    }

    private void setupHook() { }

}
