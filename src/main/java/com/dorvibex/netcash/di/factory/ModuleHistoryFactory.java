/*
 * Supplies OperateContract with a TemplatePresenter: get() resolves the presenter, and
 * provideHistory hands it to ProviderModule.bindOperateContract, checks it is not null and returns
 * it unchanged.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.OperateContract;
import com.dorvibex.netcash.operate.presenter.TemplatePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleHistoryFactory implements Provider<OperateContract> {
  private final ProviderModule module;

  private final Provider<TemplatePresenter> provider;

  public ModuleHistoryFactory(ProviderModule module, Provider<TemplatePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public OperateContract get() {
    return provideHistory(module, provider.get());
  }

  public static ModuleHistoryFactory create(ProviderModule module,
      Provider<TemplatePresenter> provider) {
    return new ModuleHistoryFactory(module, provider);
  }

  public static OperateContract provideHistory(ProviderModule instance,
      TemplatePresenter provider) {
    // Any result of this call is dropped; callers receive the TemplatePresenter passed in, so it
    // must stay assignable to OperateContract.
    instance.bindOperateContract(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
