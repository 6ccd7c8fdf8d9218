package com.dorvibex.netcash.di.providers;

import app.clip.api.ClipboardCopier;
import app.log.api.LogSink;
import http.cache.storage.CacheStorage;
import http.cache.HttpCacheStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProcessorFactory implements Provider<HttpCacheStore> {
  private final NetworkModule module;

  private final Provider<LogSink> dataSourceProvider;

  private final Provider<CacheStorage> cacheProvider;

  private final Provider<ClipboardCopier> healthProvider;

  public ProcessorFactory(NetworkModule module, Provider<LogSink> dataSourceProvider,
      Provider<CacheStorage> cacheProvider, Provider<ClipboardCopier> healthProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.healthProvider = healthProvider;
  }

  /**
   * All three providers are resolved before the module is called. A failure in any of them stops
   * construction before provideRequestBuilder runs.
   */
  @Override
  public HttpCacheStore get() {
    return provideProcessor(module, dataSourceProvider.get(), cacheProvider.get(), healthProvider.get());
  }

  public static ProcessorFactory create(NetworkModule module,
      Provider<LogSink> dataSourceProvider, Provider<CacheStorage> cacheProvider,
      Provider<ClipboardCopier> healthProvider) {
    return new ProcessorFactory(module, dataSourceProvider, cacheProvider, healthProvider);
  }

  /**
   * The result of provideRequestBuilder becomes the HttpCacheStore. The arguments go in the order
   * LogSink, CacheStorage, ClipboardCopier. A null return throws NullPointerException.
   */
  public static HttpCacheStore provideProcessor(NetworkModule instance, LogSink dataSource,
      CacheStorage cache, ClipboardCopier health) {
    return Preconditions.checkNotNull(instance.provideRequestBuilder(dataSource, cache, health), "Cannot return null from a non-@Nullable @Provides method");
  }
}
