/*
 * Presenter lifecycle contract for a web view screen, extended with one close callback.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface WebViewCloseListener extends PresenterLifecycle<PresenterView> {

    void onClose();
}
