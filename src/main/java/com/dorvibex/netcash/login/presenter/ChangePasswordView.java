/*
 * Contract for the change-password presenter: the three setters store the typed passwords, submit
 * validates and sends them, and onClose leaves the screen.
 */
package com.dorvibex.netcash.login.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginView;

public interface ChangePasswordView extends PresenterLifecycle<ChangePasswordInLoginView> {
    void submit();

    void onClose();

    void setCurrentPassword(String password);

    void setNewPassword(String password);

    void setConfirmPassword(String password);
}
