/*
 * Static create builds a PasswordChangePresenter by forwarding its seven collaborators to the
 * constructor in the same order.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.session.PasswordChangeTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;

import javax.inject.Provider;

public final class PasswordChangePresenterFactory implements Provider {
    /**
     * The PasswordChangeTask passed here is reused: each submit calls setPasswords on this same
     * instance before dispatching it.
     */
    public static PasswordChangePresenter create(PresenterHost presenterHost, ActivityNavigator passwordRouter, ResourceProvider stringResources, PasswordValidator passwordValidator, ActionHandler progressDialog, PasswordChangeTask sessionEvents, PasswordHints passwordStore) {
        return new PasswordChangePresenter(presenterHost, passwordRouter, stringResources, passwordValidator, progressDialog, sessionEvents, passwordStore);
    }

    @Override
    public PasswordChangePresenter get() {
        return null;
    }
}
