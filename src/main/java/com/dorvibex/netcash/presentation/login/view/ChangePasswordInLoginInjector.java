/*
 * Assigns the given ChangePasswordView directly to the presenter field of a
 * ChangePasswordInLoginFragment, without any checks.
 */
package com.dorvibex.netcash.presentation.login.view;

import com.dorvibex.netcash.login.presenter.ChangePasswordView;

public final class ChangePasswordInLoginInjector {
  public static void injectPresenter(ChangePasswordInLoginFragment target, ChangePasswordView presenter) {
    target.presenter = presenter;
  }
}
