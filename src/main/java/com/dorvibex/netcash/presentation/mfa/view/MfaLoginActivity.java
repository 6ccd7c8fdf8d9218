/*
 * Hosts the MFA login screen: once the injector is ready it injects itself through a
 * MfaLoginComponent built on the accounts component, and it starts with a fresh MfaLoginFragment
 * as root. Back presses and close requests both go to that fragment's onClose, so the fragment and
 * its presenter decide how the screen exits.
 */
package com.dorvibex.netcash.presentation.mfa.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MfaLoginComponent;

public class MfaLoginActivity extends LegacyCloseActivity {

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        MfaLoginComponent.newBuilder().component(component).build().injectMfaLoginActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mfa;
    }

    @Override
    public int getContainerId() {
        return R.id.activity_mfa_root_layout;
    }

    @Override
    public BaseFragment getRootFragment() {
        return MfaLoginFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        onClose();
    }

    @Override
    public void onClose() {
        // Acts only when the visible fragment is the MFA login fragment; with any other fragment
        // on top, back and close do nothing here.
        if (navigator.getCurrentFragment() instanceof MfaLoginFragment) {
            ((MfaLoginFragment) navigator.getCurrentFragment()).onClose();
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

}
