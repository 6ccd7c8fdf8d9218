/*
 * Builds a PublicAreaPresenterImpl by passing all thirteen arguments, in order, to its
 * constructor, and returns the concrete class rather than the PublicAreaPresenter interface. The
 * parameter names here differ both from the constructor's names and from the types they carry.
 * Only the position of each argument decides which field it fills, so adding or reordering a
 * constructor parameter needs the same change here.
 */
package com.dorvibex.netcash.presentation.public_area.presenter;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.navigation.routing.Router;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;


public final class PublicAreaPresenterFactory {
    public static PublicAreaPresenterImpl create(PresenterHost presenterHost, FragmentFlowContract fragmentNavigator, ResourceProvider resources, Router routeManager, LegalTermsPreferences userRepository, VersionTask fallbackDialog, ActionHandler loadingController, CasLoginAction authenticatedScreen, UserConfigRequest postLoginScreen, SessionStore featureFlags, SessionManager sessionStore, PermissionChecker userTypeResolver, AuthState authState) {
        return new PublicAreaPresenterImpl(presenterHost, fragmentNavigator, resources, routeManager, userRepository, fallbackDialog, loadingController, authenticatedScreen, postLoginScreen, featureFlags, sessionStore, userTypeResolver, authState);
    }
}
