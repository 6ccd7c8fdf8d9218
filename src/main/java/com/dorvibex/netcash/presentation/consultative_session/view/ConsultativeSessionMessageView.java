package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * View contract for screens whose only output is a plain message.
 */
public interface ConsultativeSessionMessageView extends PresenterView {

    /**
     * Shows a message.
     *
     * @param message the message
     */
    void showMessage(String message);
}
