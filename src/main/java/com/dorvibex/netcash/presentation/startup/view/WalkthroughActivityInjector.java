/*
 * Static setters that write the startup presenter and string provider into WalkthroughActivity's
 * @Inject fields, which must be visible in this package.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.presentation.startup.presenter.StartupContract;

import app.core.resources.ResourceProvider;

public final class WalkthroughActivityInjector {

  public static void injectPresenter(
    WalkthroughActivity instance,
    StartupContract startupPresenter) {
    instance.startupPresenter = startupPresenter;
  }

  public static void injectStringProvider(WalkthroughActivity instance, ResourceProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
