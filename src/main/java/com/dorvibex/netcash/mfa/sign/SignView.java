/*
 * Extends PresenterLifecycle for PaymentSignView and declares six void operations: showing and
 * hiding progress, showing a step by index, clearing the signature, showing a message and closing.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignView;

public interface SignView extends PresenterLifecycle<PaymentSignView> {

    void showProgress();

    void hideProgress();

    void showStep(int index);

    void clearSignature();

    void showMessage(String message);

    void onClose();
}
