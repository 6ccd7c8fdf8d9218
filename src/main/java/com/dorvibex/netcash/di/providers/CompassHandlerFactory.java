/*
 * Supplies a DeviceListSource for injection. get() fetches a DeviceListRepository from its
 * provider and passes it to RepositoryModule.bindSettingsApi. A null result is rejected, and
 * nothing is cached between calls.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.devices.DeviceListRepository;
import com.dorvibex.netcash.devices.DeviceListSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompassHandlerFactory implements Provider<DeviceListSource> {
  private final RepositoryModule module;

  /**
   * Consulted once per get(), immediately before the module call.
   */
  private final Provider<DeviceListRepository> sourceProvider;

  public CompassHandlerFactory(RepositoryModule module,
      Provider<DeviceListRepository> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static CompassHandlerFactory create(RepositoryModule module,
      Provider<DeviceListRepository> sourceProvider) {
    return new CompassHandlerFactory(module, sourceProvider);
  }

  public static DeviceListSource provideHandler(RepositoryModule instance,
      DeviceListRepository source) {
    // Static entry point; a null from bindSettingsApi raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.bindSettingsApi(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceListSource get() {
    return provideHandler(module, sourceProvider.get());
  }
}
