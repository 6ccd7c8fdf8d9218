/*
 * Startup navigation calls and token storage that a StartupNavigationView presenter provides on
 * top of PresenterLifecycle.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.startup.view.StartupNavigationView;

public interface SessionPresenterContract extends PresenterLifecycle<StartupNavigationView> {
  void navigateToMain();

  void storeToken(String token);

  void navigateToSetup();

  void navigateToPinEntry();

  void navigateToTerms();
}
