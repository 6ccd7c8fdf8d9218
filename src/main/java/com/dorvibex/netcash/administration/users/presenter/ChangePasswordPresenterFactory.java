/*
 * Builds a ChangePasswordPresenterImpl by passing every argument, in the same order, straight to
 * its constructor, so a caller can create the presenter without the injector.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.accounts.tasks.ProductSelectionStep;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;

import javax.inject.Provider;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

public final class ChangePasswordPresenterFactory {
  /**
   * No checks or defaults are applied, and a new presenter is returned on every call.
   */
  public static ChangePasswordPresenterImpl create(PresenterHost presenterHost,
      ResourceProvider resources, PasswordValidator validator, ActionHandler loader,
      ProductSelectionStep userService, AdministrationNavigator sessionManager,
      PasswordHints tokenStore) {
    return new ChangePasswordPresenterImpl(presenterHost, resources,
        validator, loader, userService, sessionManager, tokenStore);
  }
}
