/*
 * Declares the settings screen's navigation actions, one per sub-screen: devices, language,
 * password change, user administration and biometrics.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.settings.view.SettingsView;

public interface SettingsContract extends PresenterLifecycle<SettingsView> {
    void openDevicesScreen();

    void openLanguageScreen();

    void openChangePasswordScreen();

    void openUsersScreen();

    void openBiometricsScreen();
}
