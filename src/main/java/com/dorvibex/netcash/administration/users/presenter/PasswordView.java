/*
 * Declares the calls a password-entry screen makes on its presenter: entering password and
 * confirmation, setting the blocked flag, submitting and closing, on top of the lifecycle bound to
 * UnblockView.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UnblockView;

public interface PasswordView extends PresenterLifecycle<UnblockView> {
    void setBlocked(boolean blocked);

    void setLoading(boolean loading);

    void setPassword(String password);

    void setConfirmation(String confirmation);

    void onClose();

    void submit();
}
