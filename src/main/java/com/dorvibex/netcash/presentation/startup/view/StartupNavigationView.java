/*
 * Presenter-driven view contract for showing a titled dialog or a load error and for hiding a
 * progress indicator.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface StartupNavigationView extends PresenterView {

    void showDialog(String title, String message);
    void showLoadError(String message);
    void hideProgress();

}
