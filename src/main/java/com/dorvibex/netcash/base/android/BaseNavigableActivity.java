/*
 * Keeps the toolbar in step with the fragment that the FragmentFlowContract navigator reports as
 * top: action bar visibility, title and left menu items are all read from that fragment.
 * initInjection builds the activity component from the application's AppComponent; onCreate then
 * takes the navigator from it and registers for back-stack changes, and each change reruns
 * updateToolbar. Touch events and back presses are offered to the top fragment first before normal
 * activity handling. The navigator's current tag is saved with instance state and handed back to
 * it on restore.
 */
package com.dorvibex.netcash.base.android;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.app.ActionBar;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.di.component.ActivityComponentImpl;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.di.providers.ActivityModule;
import com.dorvibex.netcash.di.providers.FragmentHostModule;

/**
 * Basic activity class whose main goal is to hook the toolbar actions and properties with the
 * the active fragment.
 */
public abstract class BaseNavigableActivity extends ToolbarBaseActivity implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener, FragmentFlowContract.FlowCallbacks {
    /**
     * Assigned from the component in initNavigator, so it is null until onCreate or hasLeftItems
     * has run.
     */
    public FragmentFlowContract navigator;
    private void initNavigator() {
        this.navigator = component.getPresenter();
    }
    /**
     * Return the root fragment of this {@link BaseNavigableActivity}.
     */
    public abstract com.dorvibex.netcash.base.android.BaseFragment getRootFragment();

    /**
     * @return First fragment container
     */
    public abstract int getContainerId();

    /**
     * Resource of the icon that should be displayed as the Navigation icon.
     *
     * @return resource identifier of the navigation icon
     */
    protected abstract int getNavigationIconRes();

    @Override
    public boolean hasLeftItems() {
        boolean retVal = true;
        // The navigator is re-read from the component before use.
        initNavigator();
        com.dorvibex.netcash.base.android.BaseFragment fragment = this.navigator.getTopFragment();
        // A top fragment without left items hides them; otherwise they show when the fragment
        // manager has back-stack entries or the fragment has items, so no fragment and no entries
        // gives false, and no fragment with one entry gives true.
        if (fragment != null && !fragment.hasLeftItems()) {
            retVal = false;
        } else {
            retVal = getSupportFragmentManager().getBackStackEntryCount() > 0 || (fragment != null && fragment.hasLeftItems());
        }
        return retVal;
    }

    @Override
    public void onFragmentRestored() {
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void updateToolbar() {
        // The action bar visibility and title are refreshed first, then invalidateOptionsMenu has
        // the options menu rebuilt.
        updateBackIcon();
        refreshTitle();
        invalidateOptionsMenu();
    }

    /**
     * The fragment shown has changed: the toolbar follows it.
     */
    @Override
    public void onBackStackChanged() {
        updateToolbar();
    }

    @Override
    public void hideProgress() {
        refreshTitle();
    }

    @Override
    public void updateTitle() {
        onSubtitleUpdated();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        com.dorvibex.netcash.base.android.BaseFragment topFragment = this.navigator.getTopFragment();
        boolean result = (topFragment != null) ? topFragment.handleTouchEvent(event) : false;
        // When the top fragment consumes the touch, normal dispatch is skipped.
        return !result ? super.dispatchTouchEvent(event) : result;
    }

    //--------------------------------
    // Menu Items implementation
    //--------------------------------

    @Override
    public com.dorvibex.netcash.base.components.tooltip.MenuBuilder getLeftItemsProvider() {
        com.dorvibex.netcash.base.components.tooltip.MenuBuilder builder = null;
        com.dorvibex.netcash.base.android.BaseFragment topFragment = this.navigator.getTopFragment();
        // Starts from the top fragment's own left items when it reports having them.
        if (topFragment != null && topFragment.hasLeftItems()) {
            builder = topFragment.getLeftItemsProvider();
        }

        // Any back-stack entry adds the back item, creating a builder if the fragment supplied
        // none; with neither, the result is null.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (builder == null) builder = new com.dorvibex.netcash.base.components.tooltip.MenuBuilder();
            // -198273981 identifies the "back" item
            com.dorvibex.netcash.base.components.tooltip.MenuItem2 item = builder.addItem(-198273981);
            item.setLabel(getString(R.string.back));
            // The lowest possible sort order is set on the back item.
            item.setSortOrder(Integer.MIN_VALUE);
            item.setIcon(getNavigationIconRes());
        }
        return builder;
    }

    @Override
    public void onItemClicked(com.dorvibex.netcash.base.components.tooltip.MenuItem2 item) {
        com.dorvibex.netcash.base.android.BaseFragment topFragment = this.navigator.getTopFragment();
        // Every click, the back item included, is first forwarded to a top fragment that has left
        // items.
        if (topFragment != null && topFragment.hasLeftItems()) {
            topFragment.onItemClicked(item);
        }
        if (item.getGroupId() == -198273981) {
            if (topFragment != null) {
                topFragment.popBackStack();
            }
            // After the fragment's own popBackStack, the navigator's history is cleared.
            popNavigationStack();
        }
    }


    public void updateBackIcon() {
        com.dorvibex.netcash.base.android.BaseFragment topFragment = this.navigator.getTopFragment();
        ActionBar actionBar = getSupportActionBar();
        if (topFragment != null && actionBar != null) {
            boolean fragmentNavEnabled = topFragment.isNavigationEnabled();
            // show or hide is called only when the action bar's state differs from the fragment's
            // isNavigationEnabled.
            if (fragmentNavEnabled != actionBar.isShowing()) {
                if (fragmentNavEnabled) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }
            }
        }
    }

    //--------------------------------
    // Activity stuff
    //--------------------------------
    @Override
    protected void initInjection() {
        final AppComponent appComponent = NetCashApplication.from(this).getAppComponent();
        ActivityComponentImpl.Builder configBuilder = ActivityComponentImpl.builder();
        configBuilder.setDependencies(appComponent);
        configBuilder.setAppModule(new ActivityModule(this));
        configBuilder.setRootModule(new FragmentHostModule(this));
        // The built component is what initNavigator later reads the navigator from.
        component = configBuilder.build();
        onInjectorReady(component);
    }

    @Override
    public void onBackPressed() {
        // Back that dismisses an open alert does nothing else.
        if (touchController.dismissCurrent()) {
            return;
        }
        com.dorvibex.netcash.base.android.BaseFragment topFragment = this.navigator.getTopFragment();
        if (topFragment != null) {
            // The fragment's popBackStack runs even when canPopOnBack then blocks the actual back.
            topFragment.popBackStack();
        }

        // With no top fragment the default back handling runs.
        boolean canPopReally = (topFragment != null) ? topFragment.canPopOnBack() : true;
        if (canPopReally) {
            super.onBackPressed();
            // After the default back, the toolbar is refreshed in the same order as updateToolbar.
            updateBackIcon();
            refreshTitle();
            invalidateOptionsMenu();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initNavigator();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The navigator's navigateBack runs once creation has finished.
        this.navigator.navigateBack();
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The tag is null when the key is absent, and is passed to the navigator either way.
        String tag = savedInstanceState.getString("com.dorvibex.netcash.commons.ui.base.BaseNavigableActivity.STATE_ROOT_TAG", null);
        navigator.setCurrentTag(tag);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("com.dorvibex.netcash.commons.ui.base.BaseNavigableActivity.STATE_ROOT_TAG", navigator.getCurrentTag());
    }
    //--------------------------------


    @Override
    public void setTitle(CharSequence title) {
        // The title goes only to the toolbar view and is dropped when there is none.
        if (toolbarView != null) {
            toolbarView.setTitle(title);
        }
    }

    protected void popNavigationStack() {
        this.navigator.clearHistory();
    }

    public void refreshTitle() {
        com.dorvibex.netcash.base.android.BaseFragment topFragment = this.navigator.getTopFragment();
        final Resources resources = getResources();

        if (topFragment != null && toolbarView != null) {
            final String title = topFragment.getTitleText(resources);
            final String subtitle = topFragment.getSubtitleText(resources);

            // An empty title shows the subtitle as the title and sends an accessibility focus
            // event; with both empty nothing changes; otherwise both are passed to updateTitles
            // with -1, -1.
            if (TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(subtitle)) {
                    toolbarView.setTitle(subtitle);
                    toolbarView.getTitleTextView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            } else {
                toolbarView.updateTitles(subtitle, title, -1, -1);
            }
        }
    }

    /**
     * Hook called from updateTitle; empty by default.
     */
    protected void onSubtitleUpdated() {
    }
}
