/*
 * Presenter-driven view contract that distinguishes error messages from warning messages.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface StartupMessageView extends PresenterView {

    void showError(String message);
    void showWarning(String message);
}
