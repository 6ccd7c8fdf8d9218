/*
 * Builds FusedLocationTracker instances from three injected providers. create wraps the providers,
 * get takes a scheduler, a location client and a logger from them, and newInstance passes these to
 * the tracker constructor. Each get call yields a new tracker with its own request and callback
 * state, which must be configured before it runs.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.google.android.gms.location.FusedLocationProviderClient;

import app.core.log.Logger;

import javax.inject.Provider;

public final class FusedLocationTrackerFactory implements Provider<FusedLocationTracker> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<Logger> loggerProvider;

  public FusedLocationTrackerFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Logger> loggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.locationClientProvider = locationClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FusedLocationTracker get() {
    // The providers are asked on every call, in the order scheduler, client, logger; whether the
    // same objects come back each time is up to the providers.
    return newInstance(eventBusProvider.get(), locationClientProvider.get(), loggerProvider.get());
  }

  public static FusedLocationTrackerFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Logger> loggerProvider) {
    return new FusedLocationTrackerFactory(
        eventBusProvider,
        locationClientProvider,
        loggerProvider);
  }

  public static FusedLocationTracker newInstance(
      RequestScheduler eventBus,
      FusedLocationProviderClient locationClient,
      Logger logger) {
    return new FusedLocationTracker(eventBus, locationClient, logger);
  }
}
