package com.dorvibex.netcash.presentation.login.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Screen contract for login. requestPermission passes the Dexter listeners through, so whoever
 * implements it sends the grant, denial or request error straight back to the caller.
 */
public interface LoginFormView extends PresenterView {

    void showProgress();

    void showError(final String msg);

    void hideProgress();

    void showRetry();

    void showForgotPassword();

    void showMessage(String message);

    void clearFields();

    void requestPermission(String permission, PermissionListener listener, PermissionRequestErrorListener errorListener);

    void navigateToHome();

    void showTitle(String title);

    void showConfirmation(String title, String body, boolean accountShown);

    void showAlertDialog(String title, String msg, String positiveTxt, String negativeTxt);

    void showInfo(String detectedRooted, String detectedRooted1);

    void dismissDialog();

    void showSettingsPrompt();

    void onLoginSuccess();
}
