/*
 * Hosts the password-change fragment as a modal screen that slides up on open and down on finish,
 * with a close item on the right of the action bar. Close taps reach the fragment's onClose only
 * while it is the current fragment; other items go to the base class. Injection runs in
 * onInjectorReady, and on API 23 and above the status bar is recolored once the window is
 * attached.
 */
package com.dorvibex.netcash.presentation.login.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;

/**
 * Activity that hosts ChangePasswordInLoginFragment as a modal screen.
 */
public class ChangePasswordInLoginActivity extends BaseNavigableActivity {

    @Override
    public BaseFragment getRootFragment() {
        // A fresh fragment with no arguments is created on each call.
        return ChangePasswordInLoginFragment.newInstance();
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {

        MenuBuilder menuBuilder = new MenuBuilder();

        // close item
        MenuItem2 itemClose = menuBuilder.addItem(7854);
        itemClose.setLabel(getString(R.string.close));
        // The largest possible sort order, so no item can be ordered after close.
        itemClose.setSortOrder(Integer.MAX_VALUE);
        itemClose.setIcon(R.drawable.icon_icn_t_iconlib_g14);

        return  menuBuilder;
    }

    @Override
    public int getContainerId() {
        return R.id.change_password_root;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {

        // Compared against the same constant given to addItem in getRightItemsProvider; every
        // other item falls through to the base class.
        if (item.getGroupId() == 7854) {

            // The instanceof check guards the cast: if another fragment is current, the close tap
            // does nothing.
            if (navigator.getCurrentFragment() instanceof ChangePasswordInLoginFragment) {
                ((ChangePasswordInLoginFragment)navigator.getCurrentFragment() ).onClose();
            }
        } else {
            super.onItemClicked(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and pairs with slideUp in onCreate.
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        // Builds a component on top of the accounts component and injects this activity, after the
        // base class has handled the component.
        NetcashComponentImpl.create().componentDependency(component).build().injectChangePasswordInLoginActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_change_password;
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    protected int getNavigationIconRes() {
        // Zero is not a valid resource id, so no navigation icon resource is supplied.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, mirroring slideDown in finish.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only on API 23 and above; older devices keep the window's default status-bar flags and
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }
}
