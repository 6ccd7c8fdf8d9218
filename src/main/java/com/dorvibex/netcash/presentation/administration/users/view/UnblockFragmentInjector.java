/*
 * Stores a PasswordView into the presenter field of a UserAdministrationUnblockFragment with no
 * null check.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.PasswordView;

public final class UnblockFragmentInjector {
    public static void setPresenter(UserAdministrationUnblockFragment target, PasswordView presenter) {
        target.presenter = presenter;
    }
}
