package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * A presenter lifecycle with an untyped view that adds a close action.
 */
public interface ConsultativeSessionPresenter2 extends PresenterLifecycle<Object> {
    void onClose();
}
