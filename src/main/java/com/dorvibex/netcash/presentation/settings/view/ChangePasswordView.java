/*
 * Callbacks a presenter uses to show a password status flag, messages, password errors or
 * warnings, and to hide progress.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ChangePasswordView extends PresenterView {

    void showPasswordStatus(boolean status);

    void showMessage(String message);

    void hideProgress();

    void showPasswordError(String errorMsg);

    void showPasswordWarning(String errorMsg);
}
