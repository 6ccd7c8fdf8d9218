package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Lets the web view tell its presenter that it has closed.
 */
public interface WebViewCloseListener extends PresenterLifecycle<Object> {

    void onClose();
}
