/*
 * Contract through which the sign presenter drives the payment-sign screen: showing devices and
 * messages, toggling and clearing the code entry, controlling SMS widgets and dialogs, and setting
 * title, image and button text.
 */
package com.dorvibex.netcash.presentation.operate.view.sign;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

/**
 * Payment Sign view interface
 */

public interface PaymentSignView extends PresenterView {

    void showRejectMessage(String message);

    /**
     * newDevice is matched against button ids, which the fragment sets to AuthMethod ids.
     */
    void selectDevice(int newDevice);

    void clearCode();

    void toggleInsertCode();

    void showDevices(List<AuthMethod> devices);

    void showValidateMessage(String message);

    void clearDeviceSelection();

    void showSmsControls();

    void showSmsOtpMessage();

    void showError(String error);

    void setInsertCodeEnabled(boolean enabled);

    void clearInsertCodeDescription();

    void showEmptyMfaError();

    void showVoiceOtpMessage();


    void setCodeHint(String charSequence);

    void showOtpRequestOk();

    void showAlertDialog(String title, String message, String positiveButton, String negativeButton);

    void setTitle(String title);

    void performInsertCodeClick();

    void setDeviceDescription(String description);

    void setImage(int imageResource);

    void hideSmsControls();

    void setSubmitText(String name);
}
