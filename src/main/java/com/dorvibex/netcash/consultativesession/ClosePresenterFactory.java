/*
 * Builds a ClosePresenter by passing the host and navigator straight to its constructor; each call
 * returns a new instance.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;


public final class ClosePresenterFactory {

    public static ClosePresenter create(PresenterHost presenterHost, ConsultativeNavigator navigator) {
        return new ClosePresenter(presenterHost, navigator);
    }
}
