/*
 * Extends PresenterView with six display calls: the user name, loading on and off, the login form,
 * and plain or login-error messages.
 */
package com.dorvibex.netcash.presentation.login.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ChangePasswordInLoginView extends PresenterView {

    void showUserName(String userName);

    void showLoading();

    void showLoginForm();

    void showMessage(String message);

    void showLoginError(String message);

    void hideLoading();

}
