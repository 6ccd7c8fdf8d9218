/*
 * Supplies a LogSink made by NetworkModule.provideLogger from the Logger that loggerProvider
 * returns, fetching that Logger afresh on every get() because the factory stores only the module
 * and the provider.
 */
package com.dorvibex.netcash.di.providers;

import app.core.log.Logger;
import app.log.api.LogSink;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider<LogSink> {
  private final NetworkModule module;

  private final Provider<Logger> loggerProvider;

  public DatabaseFactory(NetworkModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LogSink get() {
    return provideDatabase(module, loggerProvider.get());
  }

  public static DatabaseFactory create(NetworkModule module, Provider<Logger> loggerProvider) {
    return new DatabaseFactory(module, loggerProvider);
  }

  public static LogSink provideDatabase(NetworkModule instance, Logger logger) {
    // A null LogSink from the module is rejected with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideLogger(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
