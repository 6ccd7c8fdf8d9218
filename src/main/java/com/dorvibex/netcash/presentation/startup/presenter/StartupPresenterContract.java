/*
 * Adds nothing to PresenterLifecycle; it only fixes the view type to StartupErrorView.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.startup.view.StartupErrorView;

public interface StartupPresenterContract extends PresenterLifecycle<StartupErrorView> {

}
