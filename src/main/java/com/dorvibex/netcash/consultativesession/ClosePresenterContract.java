package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * A presenter lifecycle for any view that adds a close action.
 */
public interface ClosePresenterContract extends PresenterLifecycle<PresenterView> {
    void onClose();
}
