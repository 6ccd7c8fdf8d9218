package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactoryImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayBindingBindClientFactory implements Provider<DateRangeFactory> {
  private final GatewayBindingModule module;

  private final Provider<DateRangeFactoryImpl> dateRangeFactoryImplProvider;

  public GatewayBindingBindClientFactory(GatewayBindingModule module, Provider<DateRangeFactoryImpl> dateRangeFactoryImplProvider) {
    this.module = module;
    this.dateRangeFactoryImplProvider = dateRangeFactoryImplProvider;
  }

  @Override
  public DateRangeFactory get() {
    return bindClient(module, dateRangeFactoryImplProvider.get());
  }

  public static GatewayBindingBindClientFactory create(GatewayBindingModule module, Provider<DateRangeFactoryImpl> dateRangeFactoryImplProvider) {
    return new GatewayBindingBindClientFactory(module, dateRangeFactoryImplProvider);
  }

  public static DateRangeFactory bindClient(GatewayBindingModule instance, DateRangeFactoryImpl dateRangeFactoryImpl) {
    return Preconditions.checkNotNull(instance.bindClient(dateRangeFactoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
