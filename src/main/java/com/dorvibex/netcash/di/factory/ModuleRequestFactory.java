/*
 * Supplies FromAccountPresenter from a FromAccountPresenterImpl: the implementation is resolved on
 * each get(), passed to ProviderModule.bindFromAccountPresenter, null-checked and returned as the
 * same object.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.selection.FromAccountPresenter;
import com.dorvibex.netcash.operate.selection.FromAccountPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleRequestFactory implements Provider<FromAccountPresenter> {
  private final ProviderModule module;

  private final Provider<FromAccountPresenterImpl> provider;

  public ModuleRequestFactory(
      ProviderModule module, Provider<FromAccountPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FromAccountPresenter get() {
    return provideRequest(module, provider.get());
  }

  public static ModuleRequestFactory create(ProviderModule module,
      Provider<FromAccountPresenterImpl> provider) {
    // Same as calling the constructor; the provider is held unresolved until get().
    return new ModuleRequestFactory(module, provider);
  }

  public static FromAccountPresenter provideRequest(ProviderModule instance,
      FromAccountPresenterImpl provider) {
    // Called before the null check, so this module method can receive null before
    // NullPointerException is thrown below.
    instance.bindFromAccountPresenter(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
