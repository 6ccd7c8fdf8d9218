/*
 * Supplies TransferView by resolving a TransferPresenter, handing it to
 * ProviderModule.bindTransferView, and returning that presenter after a null check, so
 * TransferPresenter must stay assignable to TransferView.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.TransferPresenter;
import com.dorvibex.netcash.operate.payment.TransferView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSessionFactory implements Provider<TransferView> {
  private final ProviderModule module;

  private final Provider<TransferPresenter> provider;

  public ModuleSessionFactory(ProviderModule module, Provider<TransferPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransferView get() {
    // Each call resolves the presenter provider again; nothing is kept between calls.
    return provideSession(module, provider.get());
  }

  public static ModuleSessionFactory create(ProviderModule module,
      Provider<TransferPresenter> provider) {
    return new ModuleSessionFactory(module, provider);
  }

  public static TransferView provideSession(ProviderModule instance, TransferPresenter provider) {
    // Runs ahead of the null check; anything this call returns is ignored.
    instance.bindTransferView(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
