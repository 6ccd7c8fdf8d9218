/*
 * Defines the walkthrough presenter: the lifecycle for a WalkthroughView plus onContinue, which
 * StartupPresenter implements.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughView;

public interface StartupContract extends PresenterLifecycle<WalkthroughView> {
    void onContinue();
}
