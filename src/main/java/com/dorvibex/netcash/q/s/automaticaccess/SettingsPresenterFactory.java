/*
 * Static create builds a SettingsPresenter by forwarding its ten collaborators to the constructor
 * in the same order.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.navigation.ActivityNavigator;

import androidx.biometric.BiometricManager;
import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Provider {
    /**
     * The BiometricManager given here decides, on each settings reply, whether the biometrics
     * option is listed. The PermissionChecker decides, on each refresh, whether user
     * administration is offered.
     */
    public static SettingsPresenter create(PresenterHost presenterHost, ActionHandler progressDialog, FragmentFlowContract consultativeRouter, EmptyBaseTask settingsService, ResourceProvider stringResources, BiometricManager biometricManager, SessionStore biometricSettings, SessionManager activationSettings, PermissionChecker accessPermissions, ActivityNavigator activityNavigator) {
        return new SettingsPresenter(presenterHost, progressDialog, consultativeRouter, settingsService, stringResources, biometricManager, biometricSettings, activationSettings, accessPermissions, activityNavigator);
    }

    @Override
    public SettingsPresenter get() {
        return null;
    }
}
