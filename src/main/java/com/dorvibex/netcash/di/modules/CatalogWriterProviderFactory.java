/*
 * Turns the LoginPresenter from the wrapped provider into a LoginScreenView via
 * CatalogModule.bindCatalogWriter, which returns the presenter itself.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.presenter.LoginPresenter;
import com.dorvibex.netcash.login.presenter.LoginScreenView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogWriterProviderFactory implements Provider<LoginScreenView> {
  private final CatalogModule module;

  private final javax.inject.Provider<LoginPresenter> provider;

  public CatalogWriterProviderFactory(CatalogModule module,
      javax.inject.Provider<LoginPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LoginScreenView get() {
    return provideCatalogWriter(module, provider.get());
  }

  public static CatalogWriterProviderFactory create(CatalogModule module,
      javax.inject.Provider<LoginPresenter> provider) {
    // Same as calling the constructor; both only store the module and provider.
    return new CatalogWriterProviderFactory(module, provider);
  }

  public static LoginScreenView provideCatalogWriter(CatalogModule instance,
      LoginPresenter presenter) {
    // Throws NullPointerException with this message if the LoginPresenter supplied is null, rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.bindCatalogWriter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
