package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.tasks.LoadAccountRequest;
import com.dorvibex.netcash.tasks.LoadAccountTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderModule_ProvideLoadAccountRequestFactory implements Provider<LoadAccountRequest> {
  private final ProviderModule module;

  private final Provider<LoadAccountTask> loadAccountTaskProvider;

  public ProviderModule_ProvideLoadAccountRequestFactory(ProviderModule module, Provider<LoadAccountTask> loadAccountTaskProvider) {
    this.module = module;
    this.loadAccountTaskProvider = loadAccountTaskProvider;
  }

  @Override
  public LoadAccountRequest get() {
    return provideLoadAccountRequest(module, loadAccountTaskProvider.get());
  }

  public static ProviderModule_ProvideLoadAccountRequestFactory create(ProviderModule module, Provider<LoadAccountTask> loadAccountTaskProvider) {
    return new ProviderModule_ProvideLoadAccountRequestFactory(module, loadAccountTaskProvider);
  }

  public static LoadAccountRequest provideLoadAccountRequest(ProviderModule instance, LoadAccountTask loadAccountTask) {
    return Preconditions.checkNotNull(instance.provideLoadAccountRequest(loadAccountTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
