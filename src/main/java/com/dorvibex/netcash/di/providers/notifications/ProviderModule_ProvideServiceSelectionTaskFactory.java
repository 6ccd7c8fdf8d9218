package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.tasks.ServiceSelector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderModule_ProvideServiceSelectionTaskFactory implements Provider<ServiceSelectionTask> {
  private final ProviderModule module;

  private final Provider<ServiceSelector> serviceSelectorProvider;

  public ProviderModule_ProvideServiceSelectionTaskFactory(ProviderModule module, Provider<ServiceSelector> serviceSelectorProvider) {
    this.module = module;
    this.serviceSelectorProvider = serviceSelectorProvider;
  }

  @Override
  public ServiceSelectionTask get() {
    return provideServiceSelectionTask(module, serviceSelectorProvider.get());
  }

  public static ProviderModule_ProvideServiceSelectionTaskFactory create(ProviderModule module, Provider<ServiceSelector> serviceSelectorProvider) {
    return new ProviderModule_ProvideServiceSelectionTaskFactory(module, serviceSelectorProvider);
  }

  public static ServiceSelectionTask provideServiceSelectionTask(ProviderModule instance, ServiceSelector serviceSelector) {
    return Preconditions.checkNotNull(instance.provideServiceSelectionTask(serviceSelector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
