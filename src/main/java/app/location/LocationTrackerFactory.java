/*
 * Provider of LocationTrackerImp that reads a Context and a Logger from its two providers on every
 * get() call and constructs a new tracker each time, keeping no instance.
 */
package app.location;

import android.content.Context;

import app.core.log.Logger;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class LocationTrackerFactory implements Provider<LocationTrackerImp> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public LocationTrackerFactory(Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationTrackerImp get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static LocationTrackerFactory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new LocationTrackerFactory(contextProvider, loggerProvider);
  }

  // Direct construction for callers holding the dependencies; create() only wraps the providers
  // and builds nothing.
  public static LocationTrackerImp newInstance(Context context, Logger logger) {
    return new LocationTrackerImp(context, logger);
  }
}
