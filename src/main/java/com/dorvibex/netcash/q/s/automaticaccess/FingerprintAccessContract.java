package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Contract of a presenter whose screen can be closed; its view type is PresenterView.
 */
public interface FingerprintAccessContract extends PresenterLifecycle<PresenterView> {
     /**
     * Closes the screen.
     */
    void onClose();
}
