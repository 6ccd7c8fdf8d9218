/*
 * Declares the summary screen's single action, closing, on top of the lifecycle bound to the
 * view-package SignOperativeView.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface UserSummaryView extends PresenterLifecycle<com.dorvibex.netcash.presentation.administration.users.view.SignOperativeView> {
    void onClose();

}
