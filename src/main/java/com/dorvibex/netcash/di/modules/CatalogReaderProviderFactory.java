/*
 * Hands out a ChangePasswordView that is the ChangePasswordPresenter obtained from the wrapped
 * provider, returned as the view interface by CatalogModule.bindCatalogReader.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.login.presenter.ChangePasswordView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogReaderProviderFactory implements Provider<ChangePasswordView> {
  private final CatalogModule module;

  /**
   * Queried once per get call; this class keeps no presenter of its own.
   */
  private final javax.inject.Provider<ChangePasswordPresenter> provider;

  public CatalogReaderProviderFactory(CatalogModule module,
      javax.inject.Provider<ChangePasswordPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ChangePasswordView get() {
    return provideCatalogReader(module, provider.get());
  }

  public static CatalogReaderProviderFactory create(CatalogModule module,
      javax.inject.Provider<ChangePasswordPresenter> provider) {
    return new CatalogReaderProviderFactory(module, provider);
  }

  public static ChangePasswordView provideCatalogReader(CatalogModule instance,
      ChangePasswordPresenter presenter) {
    // Rejects a null result with NullPointerException and the stated message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.bindCatalogReader(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
