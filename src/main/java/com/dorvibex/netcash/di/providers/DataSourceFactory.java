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

  private final Provider<LogSink> dataProvider;

  private final Provider<CipherEngine> healthProvider;

  public DataSourceFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<LogSink> dataProvider, Provider<CipherEngine> healthProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.healthProvider = healthProvider;
  }

  /**
   * Context, LogSink and CipherEngine are all resolved on every call before the module runs. A
   * failing provider therefore stops cache creation early.
   */
  @Override
  public CacheStorage get() {
    return provideDataSource(module, contextProvider.get(), dataProvider.get(), healthProvider.get());
  }

  public static DataSourceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<LogSink> dataProvider,
      Provider<CipherEngine> healthProvider) {
    return new DataSourceFactory(module, contextProvider, dataProvider, healthProvider);
  }

  /**
   * The arguments go to provideCache in the order context, data, health, and its result becomes
   * the CacheStorage. A null result throws NullPointerException.
   */
  public static CacheStorage provideDataSource(NetworkModule instance, Context context,
      LogSink data, CipherEngine health) {
    return Preconditions.checkNotNull(instance.provideCache(context, data, health), "Cannot return null from a non-@Nullable @Provides method");
  }
}
