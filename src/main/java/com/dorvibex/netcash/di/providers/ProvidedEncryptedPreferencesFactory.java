/*
 * Supplies EncryptedPreferences by passing a Logger and a Context to
 * AppModule.provideAnalyticsHelper and rejecting a null result. get() pulls both values from the
 * injected providers and delegates to the static method, which callers that already hold the
 * values can use directly.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import app.core.log.Logger;

import com.dorvibex.netcash.storage.EncryptedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of EncryptedPreferences. AppModule builds it from a Logger and a Context.
 */
public final class ProvidedEncryptedPreferencesFactory implements Provider {
  private final AppModule module;

  /**
   * Read on each get() call; the factory keeps no Logger of its own.
   */
  private final javax.inject.Provider<Logger> loggerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ProvidedEncryptedPreferencesFactory(AppModule module, javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  public static ProvidedEncryptedPreferencesFactory create(AppModule module,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvidedEncryptedPreferencesFactory(module, loggerProvider, contextProvider);
  }

  /**
   * provider carries the Logger and storage carries the Context, and the module receives them in
   * that order.
   */
  public static EncryptedPreferences provideEncryptedPreferences(AppModule instance, Logger provider,
      Context storage) {
    EncryptedPreferences script = instance.provideAnalyticsHelper(provider, storage);
    // A null from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EncryptedPreferences get() {
    // loggerProvider supplies the Logger. Both dependencies are resolved again on each call.
    return provideEncryptedPreferences(module, loggerProvider.get(), contextProvider.get());
  }
}
