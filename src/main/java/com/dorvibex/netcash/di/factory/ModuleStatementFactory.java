/*
 * Supplies TransferFormView from a TransferFormPresenter: get() resolves the presenter,
 * provideStatement passes it to ProviderModule.bindTransferFormView, and the same presenter comes
 * back after a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.TransferFormPresenter;
import com.dorvibex.netcash.operate.payment.TransferFormView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleStatementFactory implements Provider<TransferFormView> {
  private final ProviderModule module;

  private final Provider<TransferFormPresenter> provider;

  public ModuleStatementFactory(ProviderModule module, Provider<TransferFormPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransferFormView get() {
    return provideStatement(module, provider.get());
  }

  public static ModuleStatementFactory create(ProviderModule module,
      Provider<TransferFormPresenter> provider) {
    return new ModuleStatementFactory(module, provider);
  }

  public static TransferFormView provideStatement(ProviderModule instance,
      TransferFormPresenter provider) {
    // The module sees the argument before it is checked, so a null presenter reaches this call
    // first; the return value is always that argument.
    instance.bindTransferFormView(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
