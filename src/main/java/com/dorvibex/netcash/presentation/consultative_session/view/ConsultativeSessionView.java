package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * Compared with ConsultativeSessionMessageView, this contract adds error messages and a dialog, so
 * implementers must provide all three.
 */
public interface ConsultativeSessionView extends PresenterView {

    /**
     * Shows a message.
     *
     * @param message the message
     */
    void showMessage(String message);

    /**
     * Shows an error message.
     *
     * @param errorMessage the error message
     */
    void showErrorMessage(String errorMessage);

    /**
     * Shows a dialog.
     */
    void showDialog();
}
