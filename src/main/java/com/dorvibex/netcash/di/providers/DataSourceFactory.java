/*
 * Supplies CacheStorage from NetworkModule.provideCache, feeding it a Context, a LogSink and a
 * CipherEngine pulled from their providers. get() resolves all three each time it runs and
 * delegates to the static provideDataSource, which can also be called directly with ready values.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import app.crypto.cipher.CipherEngine;
import app.log.api.LogSink;
import http.cache.storage.CacheStorage;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Provider<CacheStorage> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LogSink> logSinkProvider;

  private final Provider<CipherEngine> cipherEngineProvider;

  public DataSourceFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<LogSink> logSinkProvider, Provider<CipherEngine> cipherEngineProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logSinkProvider = logSinkProvider;
    this.cipherEngineProvider = cipherEngineProvider;
  }

  @Override
  public CacheStorage get() {
    // Providers are resolved left to right, as context, log sink, then cipher engine, so an
    // exception from an earlier one means the later ones are never asked.
    return provideDataSource(module, contextProvider.get(), logSinkProvider.get(), cipherEngineProvider.get());
  }

  public static DataSourceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<LogSink> logSinkProvider,
      Provider<CipherEngine> cipherEngineProvider) {
    return new DataSourceFactory(module, contextProvider, logSinkProvider, cipherEngineProvider);
  }

  public static CacheStorage provideDataSource(NetworkModule instance, Context context,
      LogSink data, CipherEngine health) {
    // The parameters named data and health receive the LogSink and the CipherEngine; a null
    // CacheStorage from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCache(context, data, health), "Cannot return null from a non-@Nullable @Provides method");
  }
}
