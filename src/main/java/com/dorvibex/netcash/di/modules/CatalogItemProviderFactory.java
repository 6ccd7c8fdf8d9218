/*
 * Yields a LocatorView by fetching a LocatorPresenter from its provider and routing it through
 * CatalogModule.bindCatalogItem, which returns that presenter as the view.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.locator.presenter.LocatorPresenter;
import com.dorvibex.netcash.locator.presenter.LocatorView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogItemProviderFactory implements Provider<LocatorView> {
  private final CatalogModule module;

  private final javax.inject.Provider<LocatorPresenter> provider;

  public CatalogItemProviderFactory(CatalogModule module,
      javax.inject.Provider<LocatorPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocatorView get() {
    // Delegates to the static method, so injection through get and direct calls to
    // provideCatalogItem share one path.
    return provideCatalogItem(module, provider.get());
  }

  public static CatalogItemProviderFactory create(CatalogModule module,
      javax.inject.Provider<LocatorPresenter> provider) {
    return new CatalogItemProviderFactory(module, provider);
  }

  public static LocatorView provideCatalogItem(CatalogModule instance,
      LocatorPresenter presenter) {
    // If the presenter provider supplies null, bindCatalogItem passes it through and this check
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.bindCatalogItem(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
