package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Contract of a presenter whose screen can be closed; its view type is Object.
 */
public interface FingerprintAccessContract extends PresenterLifecycle<Object> {
     /**
     * Closes the screen.
     */
    void onClose();
}
