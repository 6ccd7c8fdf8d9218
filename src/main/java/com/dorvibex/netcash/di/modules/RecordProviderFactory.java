/*
 * Gives out the FusedLocationTracker from its provider as a LocationTracker, using
 * ProvidersModule.bindRecord, which returns the tracker unchanged.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.location.FusedLocationTracker;
import com.dorvibex.netcash.location.LocationTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordProviderFactory implements Provider<LocationTracker> {
  private final ProvidersModule module;

  private final javax.inject.Provider<FusedLocationTracker> provider;

  public RecordProviderFactory(ProvidersModule module,
      javax.inject.Provider<FusedLocationTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocationTracker get() {
    // Each get asks the provider anew; any sharing of one tracker across callers comes from that
    // provider.
    return provideRecord(module, provider.get());
  }

  public static RecordProviderFactory create(ProvidersModule module,
      javax.inject.Provider<FusedLocationTracker> provider) {
    return new RecordProviderFactory(module, provider);
  }

  public static LocationTracker provideRecord(ProvidersModule instance, FusedLocationTracker tracker) {
    // A null tracker results in NullPointerException with the stated message.
    return Preconditions.checkNotNull(instance.bindRecord(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
