/*
 * Supplies AppSettings for injection by calling AppModule.provideTrackingService() on each get(),
 * with no caching, and refusing a null result.
 */
package com.dorvibex.netcash.di.providers;

import app.settings.AppSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Provider<AppSettings> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static AppSettings provideConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTrackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppSettings get() {
    return provideConfig(module);
  }
}
