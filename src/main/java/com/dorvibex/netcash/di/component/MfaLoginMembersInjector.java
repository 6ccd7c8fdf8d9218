/*
 * Declares field injection for the MFA login activity and fragment; each needs its own call.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.mfa.view.MfaLoginActivity;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginFragment;

public interface MfaLoginMembersInjector {
    void injectMfaLoginFragment(MfaLoginFragment mfaLoginFragment);
    void injectMfaLoginActivity(MfaLoginActivity mfaLoginActivity);
}
