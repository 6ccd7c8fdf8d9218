/*
 * Hosts the change-password screen: it supplies SettingsChangePasswordFragment as the root
 * fragment inside change_password_root and shows one close item on the right of the action bar.
 * Pressing close does not finish the activity directly; it forwards to the fragment's onClose when
 * that fragment is current, so its presenter decides the outcome. Opening and finishing use
 * slide-up and slide-down transitions, and injection runs through the settings component once the
 * injector is ready.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.content.Context;
import android.os.Bundle;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;

public class SettingsChangePasswordActivity extends BaseNavigableActivity {
    @Override
    public int getContainerId() {
        return R.id.change_password_root;
    }

    @Override
    public BaseFragment getRootFragment() {
        // A new fragment instance is created on each call.
        return SettingsChangePasswordFragment.newInstance();
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        // Group id 7854 ties this item to the branch in onItemClicked; the MAX_VALUE sort order is
        // the largest possible.
        final MenuBuilder builder = new MenuBuilder();
        // 7854: close menu item
        final MenuItem2 close = builder.addItem(7854);
        close.setLabel(getString(R.string.close));
        close.setSortOrder(Integer.MAX_VALUE);
        close.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return builder;
    }

    @Override
    public void onItemClicked(final MenuItem2 item) {
        switch (item.getGroupId()) {
            case 7854:
            	// The instanceof check guards the cast; if a different fragment is current, close
            	// does nothing.
            	if (navigator.getCurrentFragment() instanceof SettingsChangePasswordFragment) {
            		((SettingsChangePasswordFragment)navigator.getCurrentFragment()).onClose();	
            	}
                break;
            default:
                //NO-OP
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    @Override
    protected ActionBarComponent createActionBarView(final Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_change_password;
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-down exit right after finishing, matching the slide-up in onCreate.
        ActivityTransitions.slideDown(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The slide-up is requested before super.onCreate.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInjectorReady(final AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);
        DaggerSettingsComponent.builder()
                               .setAppComponent(appComponent)
                               .build()
                               .injectSettingsChangePasswordActivity(this);
    }
}
