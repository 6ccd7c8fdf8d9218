/*
 * Hosts the user administration signing flow as a navigable activity. It places the sign operative
 * fragment as the root in the user_admin_sign_root container and shows a single right-side close
 * item with no left items. Tapping close is forwarded to onClose of whichever of the two sign
 * fragments is current. Dependencies are injected through a user administration component built
 * from the accounts component. The activity opens with a slide-up transition, closes with a
 * slide-down, and sets its own status bar color on Android M and later.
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

public class UserAdministrationSignActivity extends BaseNavigableActivity {

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder builder = new MenuBuilder();
        // 7854 identifies the close menu item
        MenuItem2 menuAction = builder.addItem(7854);
        menuAction.setLabel(getString(R.string.close));
        // The largest possible sort order, so no other right item can sort after this one.
        menuAction.setSortOrder(Integer.MAX_VALUE);
        menuAction.setIcon(R.drawable.icon_icn_t_iconlib_g14);

        return builder;
    }

    /**
     * The group id checked here is the one given to addItem for the close item. The resume
     * fragment is tested first, and if the current fragment is neither sign fragment the tap does
     * nothing.
     */
    @Override
    public void onItemClicked(MenuItem2 item) {
        if(item.getGroupId() == 7854) {

            if(navigator.getCurrentFragment() instanceof UserAdministrationSignOperativeResumeFragment){
                UserAdministrationSignOperativeResumeFragment fragment = (UserAdministrationSignOperativeResumeFragment)navigator.getCurrentFragment();
                fragment.onClose();
            }
            else if(navigator.getCurrentFragment() instanceof UserAdministrationSignOperativeFragment){
                UserAdministrationSignOperativeFragment fragment = (UserAdministrationSignOperativeFragment)navigator.getCurrentFragment();
                fragment.onClose();
            }
        }
    }

    /**
     * The slide-down transition is applied right after the activity finishes, so it animates this
     * exit.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(component);
        UserAdministrationComponent userAdministrationComponent = builder.build();
        userAdministrationComponent.injectSignActivity(this);
    }

    /**
     * Only on API 23 and later: the translucent status flag is cleared and bar background drawing
     * is enabled, which setStatusBarColor needs before it takes effect. Older versions keep the
     * theme's status bar.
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

    /**
     * The slide-up transition is set before the superclass creates the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

    @Override
    public int getContainerId() {
        return R.id.user_admin_sign_root;
    }

    @Override
    public BaseFragment getRootFragment() {
        return UserAdministrationSignOperativeFragment.newInstance();
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    /**
     * Returns null, which matches hasLeftItems reporting no left items.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {

        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_administration_sign;
    }
}
