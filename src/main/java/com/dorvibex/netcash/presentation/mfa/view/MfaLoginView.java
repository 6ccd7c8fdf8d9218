/*
 * Lists the operations the MFA presenter calls to drive the login form: filling and selecting
 * device options, switching the code hint and SMS or voice messages, locking and toggling the code
 * step, and showing errors, success messages and a confirm dialog.
 */
package com.dorvibex.netcash.presentation.mfa.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.AuthMethod;

import java.util.List;

public interface MfaLoginView extends PresenterView {
    void showDevices(List<AuthMethod> authMethods);

    void selectDevice(int deviceId);

    void showSmsRefresh();

    void showSmsChargeMessage();

    void showVoiceOtpMessage();

    void setCodeHint(String s);

    void setDeviceDescription(String deviceName);

    void clearCode();

    void clearDeviceSelection();

    void toggleInsertCode();

    void showError(String s);

    void setInsertCodeEnabled(boolean b);

    void clearCodeDescription();

    void showDeviceEmptyError();

    void showRequestOtpOk();

    /**
     * The arguments are the dialog's texts: title, body and the two button labels.
     */
    void showConfirmDialog(String title, String message, String confirm, String cancel);

    void triggerInsertCodeHeaderClick();

    void showConsultativeSessionMessage();

    void hideConsultativeSessionMessage();

    void hideSmsRefresh();
}
