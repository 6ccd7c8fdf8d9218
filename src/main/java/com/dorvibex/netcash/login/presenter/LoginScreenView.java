package com.dorvibex.netcash.login.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.login.view.LoginFormView;

/**
 * Presenter side of the login form. It is typed on the form's view contract, LoginFormView, through
 * PresenterLifecycle, as ChangePasswordView is typed on ChangePasswordInLoginView.
 */
public interface LoginScreenView extends PresenterLifecycle<LoginFormView> {

    void showLogin();

    void showProgress();

    void hideProgress();

    void showSuccess();

    void showMfaOptions();

    void showPasswordChanged();

    void showEmptyError();

    void showNetworkError();

    void showSessionExpired();

    void showPasswordHint();

    void showCredentials(String user, String password, String alias, boolean isRemember);

    void clearFields();

    void showMessage(String message);

    void navigateBack();

}
