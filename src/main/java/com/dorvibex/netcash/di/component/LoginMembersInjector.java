/*
 * Declares field injection for the login fragment, the password change activity and fragment, and
 * four location views. Every method fills one instance in place and returns nothing, so each
 * screen calls its own method before reading injected fields.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.location.view.BranchDetailFragment;
import com.dorvibex.netcash.presentation.location.view.PoiDetailDialogFragment;
import com.dorvibex.netcash.presentation.location.view.PoiListDialogFragment;
import com.dorvibex.netcash.presentation.location.view.PoiMapFragment;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginActivity;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginFragment;
import com.dorvibex.netcash.presentation.login.view.LoginFragment;

public interface LoginMembersInjector {
    void injectLoginFragment(LoginFragment loginFragment);

    void injectChangePasswordInLoginActivity(ChangePasswordInLoginActivity changePasswordInLoginActivity);

    /**
     * The parameter type, not the number in the method name, tells which location view this method
     * fills.
     */
    void injectLocationView1(PoiListDialogFragment poiListDialogFragment);

    void injectLocationView2(PoiDetailDialogFragment poiDetailDialogFragment);

    void injectPoiMapFragment(PoiMapFragment poiMapFragment);

    void injectLocationView3(BranchDetailFragment branchDetailFragment);

    void injectChangePasswordInLoginFragment(ChangePasswordInLoginFragment changePasswordInLoginFragment);
}
