/*
 * Contract that MfaPresenter fulfils on top of the presenter lifecycle: resetting the selection,
 * advancing, selecting, resending, submitting a code, closing and tracking loading.
 */
package com.dorvibex.netcash.ui.mfa.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginView;

public interface MfaView extends PresenterLifecycle<MfaLoginView> {
    void reset();

    void showNextStep();

    void selectOption(int deviceId);

    void resendCode();

    void submitToken(String token);

    void onClose();

    void setLoading(boolean loading);
}
