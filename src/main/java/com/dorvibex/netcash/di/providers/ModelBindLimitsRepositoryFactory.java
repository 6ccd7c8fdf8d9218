package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.response.parser.ServiceResultChecker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelBindLimitsRepositoryFactory implements Provider<ResultConsumer> {
  private final ModelModule module;

  private final Provider<ServiceResultChecker> serviceResultCheckerProvider;

  public ModelBindLimitsRepositoryFactory(ModelModule module, Provider<ServiceResultChecker> serviceResultCheckerProvider) {
    this.module = module;
    this.serviceResultCheckerProvider = serviceResultCheckerProvider;
  }

  @Override
  public ResultConsumer get() {
    return bindLimitsRepository(module, serviceResultCheckerProvider.get());
  }

  public static ModelBindLimitsRepositoryFactory create(ModelModule module, Provider<ServiceResultChecker> serviceResultCheckerProvider) {
    return new ModelBindLimitsRepositoryFactory(module, serviceResultCheckerProvider);
  }

  public static ResultConsumer bindLimitsRepository(ModelModule instance, ServiceResultChecker serviceResultChecker) {
    return Preconditions.checkNotNull(instance.bindLimitsRepository(serviceResultChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
