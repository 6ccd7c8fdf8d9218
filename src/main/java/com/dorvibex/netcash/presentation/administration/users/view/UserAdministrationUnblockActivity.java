/*
 * Hosts the user-unblock flow, starting from an unblock fragment as root. It slides in when
 * created and slides out on finish, and shows a single close item on the right of its action bar.
 * Clicking close is forwarded to onClose of whichever of the three flow fragments is current. The
 * status bar is recolored once the window is attached.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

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
import com.dorvibex.netcash.di.component.UserAdministrationComponent;

public class UserAdministrationUnblockActivity extends BaseNavigableActivity {

    /**
     * Id given to the close menu item and checked again in onItemClicked.
     */
    private static final int CLOSE_ACTION_ID = 7854;

    /**
     * slideUp runs before super.onCreate, and finish runs slideDown after super.finish, so the
     * screen leaves in the opposite direction from the one it entered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    protected ActionBarComponent createActionBarView(final Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    /**
     * Builds a new single-item menu on each call. The close item gets Integer.MAX_VALUE as its
     * sort order, so it sorts after any other item.
     */
    @Override
    public MenuBuilder getRightItemsProvider() {
        final MenuBuilder menuItemBuilder = new MenuBuilder();
        final MenuItem2 menuItem =
                menuItemBuilder.addItem(CLOSE_ACTION_ID);
        menuItem.setLabel(this.getString(R.string.close));
        menuItem.setSortOrder(Integer.MAX_VALUE);
        menuItem.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return menuItemBuilder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_administration_unblock;
    }

    /**
     * Matches on the item's group id. Only the unblock, sign and resume fragments handle close;
     * with any other current fragment, or none, the click does nothing.
     */
    @Override
    public void onItemClicked(MenuItem2 itemClicked) {
        final int itemId = itemClicked.getGroupId();
        if (itemId == CLOSE_ACTION_ID) {
            BaseFragment baseFragment = navigator.getCurrentFragment();
            if (baseFragment instanceof UserAdministrationUnblockFragment) {
                ((UserAdministrationUnblockFragment) navigator.getCurrentFragment()).onClose();
            } else if (baseFragment instanceof UserAdministrationSignOperativeFragment) {
                ((UserAdministrationSignOperativeFragment) navigator.getCurrentFragment()).onClose();
            } else if (baseFragment instanceof UserAdministrationSignOperativeResumeFragment) {
                ((UserAdministrationSignOperativeResumeFragment) navigator.getCurrentFragment()).onClose();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public int getContainerId() {
        return R.id.user_administration_unblock_root;
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

    /**
     * Same component construction as the fragments use, here injecting the activity.
     */
    @Override
    public void injectComponent(final AccountsComponent component) {
        super.injectComponent(component);
        final UserAdministrationComponent.Builder builder =
                UserAdministrationComponent.builder();
        builder.setDependencies(component);
        final UserAdministrationComponent userAdministrationComponent = builder.build();
        userAdministrationComponent.injectUnblockActivity(this);
    }

    @Override
    public BaseFragment getRootFragment() {
        return UserAdministrationUnblockFragment.newInstance();
    }

    /**
     * From API 23 on, the translucent status flag is cleared and system bar backgrounds are
     * enabled, both needed for setStatusBarColor to take effect. Older versions keep the theme's
     * status bar.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }
}
