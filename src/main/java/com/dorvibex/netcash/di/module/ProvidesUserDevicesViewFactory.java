/*
 * Supplies a UserDevicesView backed by UserDevicesPresenter: get() takes the presenter from its
 * provider, passes it through ServiceCatalogModule.bindUserDevicesView and returns the presenter
 * as the view interface. Nothing is stored here, so whether each call yields a new presenter
 * depends on the provider's scoping.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.UserDevicesPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesView;

import javax.inject.Provider;

public final class ProvidesUserDevicesViewFactory implements Provider<UserDevicesView> {
  private final ServiceCatalogModule module;

  private final Provider<UserDevicesPresenter> userDevicesPresenterProvider;

  public ProvidesUserDevicesViewFactory(
      ServiceCatalogModule module,
      Provider<UserDevicesPresenter> userDevicesPresenterProvider) {
    this.module = module;
    this.userDevicesPresenterProvider = userDevicesPresenterProvider;
  }

  @Override
  public UserDevicesView get() {
    return proxyBindUserDevicesView(module, userDevicesPresenterProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#bindUserDevicesView(UserDevicesPresenter)} and returns the null-checked argument. */
  public static UserDevicesView proxyBindUserDevicesView(
      ServiceCatalogModule instance, UserDevicesPresenter userDevicesPresenter) {
    // bindUserDevicesView returns its argument, so dropping its result changes nothing.
    instance.bindUserDevicesView(userDevicesPresenter);
    // This runs after the module call, so a null presenter is passed there before this check
    // throws.
    dagger.internal.Preconditions.checkNotNull(userDevicesPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return userDevicesPresenter;
  }
}
