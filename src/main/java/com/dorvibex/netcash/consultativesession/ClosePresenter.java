/*
 * Presenter for a view whose only extra action is closing: onClose sends the consultative
 * navigator back, while binding and refresh add nothing beyond BasePresenter.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;

import javax.inject.Inject;

public class ClosePresenter extends BasePresenter<PresenterView> implements ClosePresenterContract {

    private final ConsultativeNavigator navigator;

    @Inject
    public ClosePresenter(
            final PresenterHost presenterHost,
            final ConsultativeNavigator navigator) {
        super(presenterHost);
        this.navigator = navigator;
    }

    @Override
    public void prepareBinding() {

    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
    }

    @Override
    public void onClose() {
        // Delegates entirely to the navigator; the presenter holds no state of its own to clear
        // before leaving.
        navigator.back();
    }
}
