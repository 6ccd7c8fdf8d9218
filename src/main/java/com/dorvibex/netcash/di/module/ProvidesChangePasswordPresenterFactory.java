/*
 * Supplies a ChangePasswordPresenter for injection: get() takes a ChangePasswordPresenterImpl from
 * the injected provider, runs it through ServiceCatalogModule's binding method and returns the
 * same object under the interface type. Nothing is cached here, so whether calls share an instance
 * depends on that provider's own scoping.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenterImpl;

import javax.inject.Provider;

public final class ProvidesChangePasswordPresenterFactory implements Provider<ChangePasswordPresenter> {
  private final ServiceCatalogModule module;

  private final Provider<ChangePasswordPresenterImpl> changePasswordPresenterProvider;

  public ProvidesChangePasswordPresenterFactory(
      ServiceCatalogModule module,
      Provider<ChangePasswordPresenterImpl> changePasswordPresenterProvider) {
    this.module = module;
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return proxyBindChangePasswordPresenter(module, changePasswordPresenterProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#bindChangePasswordPresenter(ChangePasswordPresenterImpl)} and returns the null-checked argument. */
  public static ChangePasswordPresenter proxyBindChangePasswordPresenter(
      ServiceCatalogModule instance, ChangePasswordPresenterImpl changePasswordPresenter) {
    // The binding's return value is discarded, and because that method only returns its argument,
    // nothing is lost.
    instance.bindChangePasswordPresenter(changePasswordPresenter);
    // A null implementation reaches the module method before this check throws.
    dagger.internal.Preconditions.checkNotNull(changePasswordPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return changePasswordPresenter;
  }
}
