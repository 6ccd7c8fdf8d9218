/*
 * Declares the screen operations a login presenter can call on its view. They cover progress,
 * errors, retry and messages, a choice between a full login form and a returning-user form, a
 * banner, a runtime permission request through Dexter listeners, opening a URL, and moving on
 * after a successful login.
 */
package com.dorvibex.netcash.presentation.login.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

public interface LoginFormView extends PresenterView {

    void showProgress();

    void showError(final String message);

    void hideProgress();

    void showRetry();

    void showForgotPassword();

    void showMessage(String message);

    void clearFields();

    void requestPermission(String permission, PermissionListener listener, PermissionRequestErrorListener errorListener);

    void navigateToHome();

    void openUrl(String titleUrl);

    void showFullLoginForm(String company, String user, boolean saveState);

    void showReturningUserForm(String lastUser, String lastCompany, String currentCompany, String currentUser);

    void showBanner(String logoUrl, String titleUrl);

    void dismissDialog();

    void showSettingsPrompt();

    void onLoginSuccess();
}
