/*
 * Hosts the user-administration operative flow in a navigable activity. It starts with a new
 * UserAdministrationProcessOperativeFragment in the user_administration_operative_root container
 * and uses an operation-style action bar. Opening and closing play slide-up and slide-down
 * transitions, and on API 23 and above the status bar gets a solid colour. A single right-side
 * close item is built in getRightItemsProvider. onItemClicked matches it by the same group id and
 * forwards the close to the current fragment's onClose, checking the flow's screen types in a
 * fixed order.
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
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.components.ActionBarComponent;

public class UserAdministrationOperativeActivity extends BaseNavigableActivity {

  @Override
  public int getContainerId() {
    return R.id.user_administration_operative_root;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The slide-up transition is applied before super.onCreate runs.
    ActivityTransitions.slideUp(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected ActionBarComponent createActionBarView(Context context) {
    return new ActionBarComponent(context, R.layout.actionbar_operation);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_user_administration_operative;
  }

  @Override
  public boolean hasRightItems() {
    // Returns true so the action bar uses getRightItemsProvider.
    return true;
  }

  @Override
  public BaseFragment getRootFragment() {
    // A new root fragment instance is created on each call.
    return UserAdministrationProcessOperativeFragment.newInstance();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // setStatusBarColor is used only on API 23 (M) and above; on earlier versions the window flags
    // and colour are left as they are.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = getWindow();
      // Clearing translucent status and enabling system-bar background drawing lets the status bar
      // colour set on the next line take effect.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
    }
  }

  @Override
  protected int getNavigationIconRes() {
    return R.drawable.icon_nav01_icn1_w;
  }

  @Override
  public MenuBuilder getRightItemsProvider() {
    MenuBuilder builder = new MenuBuilder();
    // Close button shown on the right side of the action bar
    MenuItem2 item = builder.addItem(7854);
    item.setLabel(getString(R.string.close));
    // With the largest int as its sort order, no other item can sort ahead of the close item.
    item.setSortOrder(Integer.MAX_VALUE);
    item.setIcon(R.drawable.icon_icn_t_iconlib_g14);

    return builder;
  }

  @Override
  public void onItemClicked(MenuItem2 item) {
    // Only the first matching fragment type gets onClose. If the current fragment matches none of
    // them, the click does nothing and is not passed to super.
    if (item.getGroupId() == 7854) {
      BaseFragment currentFragment = navigator.getCurrentFragment();
      if (currentFragment instanceof UserAdministrationProcessOperativeFragment){
        ((UserAdministrationProcessOperativeFragment) currentFragment).onClose();
      } else if(currentFragment instanceof UserAdministrationServiceDetailFragment){
        ((UserAdministrationServiceDetailFragment) currentFragment).onClose();
      } else if (navigator.getCurrentFragment() instanceof UserAdministrationSignOperativeResumeFragment) {
        ((UserAdministrationSignOperativeResumeFragment) navigator.getCurrentFragment()).onClose();
      } else if (navigator.getCurrentFragment() instanceof UserAdministrationSignOperativeFragment) {
        ((UserAdministrationSignOperativeFragment) navigator.getCurrentFragment()).onClose();
      } else if (navigator.getCurrentFragment() instanceof UserAdministrationServicesListFragment) {
        ((UserAdministrationServicesListFragment) navigator.getCurrentFragment()).onClose();
      } else if (navigator.getCurrentFragment() instanceof UserAdministrationServiceAccountDetailFragment) {
        ((UserAdministrationServiceAccountDetailFragment) navigator.getCurrentFragment()).onClose();
      } else if (navigator.getCurrentFragment() instanceof UserAdministrationServiceChangesFragment) {
        ((UserAdministrationServiceChangesFragment) navigator.getCurrentFragment()).onClose();
      }
    } else {
      // Any other item falls through to the base activity's handling.
      super.onItemClicked(item);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // The slide-down transition runs after super.finish.
    ActivityTransitions.slideDown(this);
  }
}
