/*
 * Hands a ChangePasswordPresenter to a UserAdministrationChangePasswordFragment by writing it
 * straight into the fragment's presenter field.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenter;

public final class ChangePasswordFragmentInjector {
    public static void setPresenter(UserAdministrationChangePasswordFragment target, ChangePasswordPresenter presenter) {
        target.presenter = presenter;
    }
}
