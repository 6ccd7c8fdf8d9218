/*
 * Builds an AccessPresenter by calling its constructor directly with fourteen collaborators. The
 * class holds no state and returns a new presenter on every call, so all wiring and behaviour live
 * in AccessPresenter itself.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.business.interactors.session.LoginTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;

import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;


public final class AccessPresenterFactory {

    /**
     * Forwards every argument by position to the AccessPresenter constructor, so any change to
     * that constructor's parameter order must be made here too. The error mappers arrive under the
     * names registerErrorParser and cancelErrorParser.
     */
    public static AccessPresenter create(PresenterHost presenterHost, ActionHandler actionHandler, ConsultativeNavigator consultativeNavigator, ResourceProvider resourceProvider, PasswordValidator passwordValidator, RegisterErrorMapper registerErrorParser, CancelErrorMapper cancelErrorParser, RegisterTaskBuilder registerTaskBuilder, SessionManager sessionManager, DeviceIdentity deviceIdentity, SessionStore sessionStore, LoginTaskBuilder loginTaskBuilder, TaskBuilder cancelTaskBuilder, SetupTask setupTask) {
        return new AccessPresenter(presenterHost, actionHandler, consultativeNavigator, resourceProvider, passwordValidator, registerErrorParser, cancelErrorParser, registerTaskBuilder, sessionManager, deviceIdentity, sessionStore, loginTaskBuilder, cancelTaskBuilder, setupTask);
    }
}
