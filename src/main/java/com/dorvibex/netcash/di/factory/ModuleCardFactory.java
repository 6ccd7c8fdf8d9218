/*
 * Supplies SummaryPresenter from a SummaryPresenterImpl: the implementation provider is resolved
 * on each get(), the object goes to ProviderModule.bindSummaryPresenter, and the same instance
 * comes back after a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenter;
import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleCardFactory implements Provider<SummaryPresenter> {
  private final ProviderModule module;

  private final Provider<SummaryPresenterImpl> provider;

  public ModuleCardFactory(ProviderModule module, Provider<SummaryPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SummaryPresenter get() {
    return provideCardRepository(module, provider.get());
  }

  public static ModuleCardFactory create(ProviderModule module,
      Provider<SummaryPresenterImpl> provider) {
    return new ModuleCardFactory(module, provider);
  }

  public static SummaryPresenter provideCardRepository(ProviderModule instance,
      SummaryPresenterImpl provider) {
    // Runs before the null check, so bindSummaryPresenter can see null; the value returned is the
    // argument, not anything this call produces.
    instance.bindSummaryPresenter(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
