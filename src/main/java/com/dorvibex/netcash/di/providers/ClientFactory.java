/*
 * Supplies a LocationTracker. get() draws a LocationTrackerImp from its provider and passes it to
 * NetcashModule.bindConfig, which returns it unchanged under the interface type. provideClient
 * does that call plus the null check, so it can be used without an instance.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import app.location.LocationTracker;
import app.location.LocationTrackerImp;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientFactory implements Provider<LocationTracker> {
  private final NetcashModule module;

  private final Provider<LocationTrackerImp> provider;

  public ClientFactory(NetcashModule module, Provider<LocationTrackerImp> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocationTracker get() {
    return provideClient(module, provider.get());
  }

  public static ClientFactory create(NetcashModule module,
      Provider<LocationTrackerImp> provider) {
    return new ClientFactory(module, provider);
  }

  public static LocationTracker provideClient(NetcashModule module,
      LocationTrackerImp appSettings) {
    // The parameter named appSettings holds the LocationTrackerImp. bindConfig carries @Singleton
    // in the module, but this path adds no cache of its own.
    LocationTracker i = module.bindConfig(appSettings);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
