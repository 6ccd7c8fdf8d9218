/*
 * Hosts the change-password flow as a navigable activity whose root fragment is
 * UserAdministrationChangePasswordFragment, placed in the container id this activity names.
 * Injection goes through a UserAdministrationComponent built on the supplied AccountsComponent.
 * One close item sits on the right of the action bar. Tapping it calls onClose on whichever of
 * three known fragment types is current. Entry and exit use slide-up and slide-down transitions,
 * and on API 23 and later the status bar gets a fixed colour.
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

/**
 * Change the password for the selected user.
 */
public class UserAdministrationChangePasswordActivity extends BaseNavigableActivity {

	@Override
	public MenuBuilder getRightItemsProvider() {
		MenuBuilder log = new MenuBuilder();

		// The group id 7854 is checked again in onItemClicked; the two values must match or a
		// close tap falls through to the base handler.
		MenuItem2 item = log.addItem(7854);
		item.setLabel(getString(R.string.close));
		// The largest int is used as the sort order.
		item.setSortOrder(Integer.MAX_VALUE);
		item.setIcon(R.drawable.icon_icn_t_iconlib_g14);
		return log;
	}

	@Override
	public void onItemClicked(MenuItem2 item) {
		// A close tap while any other fragment type is current does nothing; all other group ids
		// go to the base handler.
		if(item.getGroupId()==7854) {
			BaseFragment top = navigator.getCurrentFragment();
			if(top instanceof UserAdministrationChangePasswordFragment){
				((UserAdministrationChangePasswordFragment)navigator.getCurrentFragment()).onClose();
			} else if(top instanceof UserAdministrationSignOperativeFragment){
				((UserAdministrationSignOperativeFragment)navigator.getCurrentFragment()).onClose();
			} else if(top instanceof UserAdministrationSignOperativeResumeFragment){
				((UserAdministrationSignOperativeResumeFragment)navigator.getCurrentFragment()).onClose();
			}
		}else{
			super.onItemClicked(item);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// The exit slide is set after super.finish and pairs with the slideUp set in onCreate.
		ActivityTransitions.slideDown(this);
	}

	@Override
	public void injectComponent(AccountsComponent accountsComponent) {
		// Base injection runs first, then this activity's own fields are injected from a component
		// that depends on the accounts component.
		super.injectComponent(accountsComponent);
		UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
		builder.setDependencies(accountsComponent);
		builder.build().injectChangePasswordActivity(this);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Window w = getWindow();
			// A status bar colour only shows when translucent status is off and the window draws
			// system bar backgrounds, so both flags change before the colour is set; below API 23
			// the status bar is left as it is.
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The enter transition is set before super.onCreate runs.
		ActivityTransitions.slideUp(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected ActionBarComponent createActionBarView(Context context) {
		return new ActionBarComponent(context, R.layout.actionbar_operation);
	}

	@Override
	public BaseFragment getRootFragment() {
		return UserAdministrationChangePasswordFragment.newInstance();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_user_administration_change_password;
	}

	@Override
	public int getContainerId() {
		return R.id.user_admin_change_password_root;
	}

	@Override
	public boolean hasRightItems(){
		return true;
	}

	@Override
	protected int getNavigationIconRes(){
		// 0 is Android's null resource id, so no navigation icon resource is supplied.
		return 0;
	}

}
