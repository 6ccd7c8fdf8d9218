package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.tasks.SaveCodesRequest;
import com.dorvibex.netcash.tasks.SaveCodesTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderModule_ProvideSaveCodesRequestFactory implements Provider<SaveCodesRequest> {
  private final ProviderModule module;

  private final Provider<SaveCodesTask> saveCodesTaskProvider;

  public ProviderModule_ProvideSaveCodesRequestFactory(ProviderModule module, Provider<SaveCodesTask> saveCodesTaskProvider) {
    this.module = module;
    this.saveCodesTaskProvider = saveCodesTaskProvider;
  }

  @Override
  public SaveCodesRequest get() {
    return provideSaveCodesRequest(module, saveCodesTaskProvider.get());
  }

  public static ProviderModule_ProvideSaveCodesRequestFactory create(ProviderModule module, Provider<SaveCodesTask> saveCodesTaskProvider) {
    return new ProviderModule_ProvideSaveCodesRequestFactory(module, saveCodesTaskProvider);
  }

  public static SaveCodesRequest provideSaveCodesRequest(ProviderModule instance, SaveCodesTask saveCodesTask) {
    return Preconditions.checkNotNull(instance.provideSaveCodesRequest(saveCodesTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
