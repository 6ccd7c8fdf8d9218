/*
 * Declares one members-injection method per settings screen: the main settings fragment, password
 * change, fingerprint and biometric access, session devices and language change. A component
 * implementing it must supply all eight; each method takes the existing screen instance and
 * returns nothing.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessFragment;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageActivity;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageFragment;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesFragment;
import com.dorvibex.netcash.presentation.settings.view.FingerprintAccessActivity;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordActivity;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordFragment;
import com.dorvibex.netcash.presentation.settings.view.SettingsFragment;

public interface SettingsViewInjector
{
    void injectSettingsFragment(SettingsFragment fragment);

    void injectSettingsChangePasswordFragment(SettingsChangePasswordFragment fragment);

    void injectFingerprintAccessActivity(FingerprintAccessActivity activity);

    void injectConsultativeSessionDevicesFragment(ConsultativeSessionDevicesFragment fragment);

    /**
     * Password change and language change each appear as both an activity and a fragment, each
     * with its own method.
     */
    void injectSettingsChangePasswordActivity(SettingsChangePasswordActivity activity);

    void injectBiometricsAccessFragment(BiometricsAccessFragment fragment);

    void injectChangeLanguageActivity(ChangeLanguageActivity activity);

    void injectChangeLanguageFragment(ChangeLanguageFragment fragment);
}
