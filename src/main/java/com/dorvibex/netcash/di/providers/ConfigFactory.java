package com.dorvibex.netcash.di.providers;

import app.common.core.settings.AppSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppSettings from the module, which needs no other dependencies.
 */
public final class ConfigFactory implements Provider<AppSettings> {
  private final AppModule2 module;

  public ConfigFactory(AppModule2 module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule2 module) {
    return new ConfigFactory(module);
  }

  public static AppSettings provideConfig(AppModule2 instance) {
    // A null result throws NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNull(instance.provideTrackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppSettings get() {
    return provideConfig(module);
  }
}
