/*
 * Writes an OperativeSignView into the presenter field of a
 * UserAdministrationSignOperativeFragment, replacing any earlier value.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.OperativeSignView;

public final class SignOperativeFragmentInjector {
    public static void setPresenter(UserAdministrationSignOperativeFragment target, OperativeSignView presenter) {
        target.presenter = presenter;
    }
}
