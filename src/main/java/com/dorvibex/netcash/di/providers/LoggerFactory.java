/*
 * Supplies the Logger from LoggerModule. The factory keeps no state beyond the module, so each
 * get() reaches the module again through the static provideLogger, and whether callers share one
 * Logger depends on LoggerModule.provideStorage.
 */
package com.dorvibex.netcash.di.providers;

import app.core.log.Logger;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerFactory implements Provider<Logger> {
  private final LoggerModule module;

  public LoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static LoggerFactory create(LoggerModule module) {
    return new LoggerFactory(module);
  }

  /**
   * The Logger is whatever LoggerModule.provideStorage() returns. A null result throws
   * NullPointerException rather than being injected.
   */
  public static Logger provideLogger(LoggerModule instance) {
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
