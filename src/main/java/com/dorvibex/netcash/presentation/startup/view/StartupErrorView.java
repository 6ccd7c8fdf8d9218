/*
 * Presenter-driven view contract for screens that only display a message string.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface StartupErrorView extends PresenterView {

    void showMessage(String message);
}
