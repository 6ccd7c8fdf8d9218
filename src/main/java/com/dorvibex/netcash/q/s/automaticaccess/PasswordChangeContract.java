/*
 * Declares the password-change screen's actions: the view feeds the three password fields through
 * the setters before changePassword submits them, and onClose leaves the screen.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageView;

public interface PasswordChangeContract extends PresenterLifecycle<ChangeLanguageView> {
    void setNewPassword(String password);

    void changePassword();

    void setConfirmPassword(String password);

    void onClose();

    void setCurrentPassword(String password);
}
