/*
 * Callbacks through which a presenter shows an error or warning text and hides the progress
 * indicator.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface BiometricsAccessView extends PresenterView {

    void showError(String error);

    void hideProgress();

    void showWarning(String errorMsg);
}
