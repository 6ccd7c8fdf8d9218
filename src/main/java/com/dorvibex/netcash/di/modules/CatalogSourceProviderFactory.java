/*
 * Provides a PoiPresenter backed by the PoiListPresenter its provider returns, passed through
 * CatalogModule.bindCatalogSource unchanged.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.locator.presenter.PoiListPresenter;
import com.dorvibex.netcash.locator.presenter.PoiPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogSourceProviderFactory implements Provider<PoiPresenter> {
  private final CatalogModule module;

  private final javax.inject.Provider<PoiListPresenter> provider;

  public CatalogSourceProviderFactory(CatalogModule module,
      javax.inject.Provider<PoiListPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PoiPresenter get() {
    // Each call fetches a value from the provider; whether the same PoiListPresenter comes back is
    // up to that provider.
    return provideCatalogSource(module, provider.get());
  }

  public static CatalogSourceProviderFactory create(CatalogModule module,
      javax.inject.Provider<PoiListPresenter> provider) {
    return new CatalogSourceProviderFactory(module, provider);
  }

  public static PoiPresenter provideCatalogSource(CatalogModule instance,
      PoiListPresenter presenter) {
    // A null PoiListPresenter reaches this check and raises NullPointerException with the message.
    return Preconditions.checkNotNull(instance.bindCatalogSource(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
