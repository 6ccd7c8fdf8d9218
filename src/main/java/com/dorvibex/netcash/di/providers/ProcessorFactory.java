/*
 * Supplies an HttpCacheStore from NetworkModule.provideRequestBuilder, which combines a LogSink, a
 * CacheStorage and a ClipboardCopier. get() pulls each input from its provider on every call and
 * forwards them to the static provideProcessor.
 */
package com.dorvibex.netcash.di.providers;

import app.clip.api.ClipboardCopier;
import app.log.api.LogSink;
import http.cache.storage.CacheStorage;
import http.cache.HttpCacheStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProcessorFactory implements Provider<HttpCacheStore> {
  private final NetworkModule module;

  private final Provider<LogSink> logSinkProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<ClipboardCopier> clipboardCopierProvider;

  public ProcessorFactory(NetworkModule module, Provider<LogSink> logSinkProvider,
      Provider<CacheStorage> cacheStorageProvider, Provider<ClipboardCopier> clipboardCopierProvider) {
    this.module = module;
    this.logSinkProvider = logSinkProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.clipboardCopierProvider = clipboardCopierProvider;
  }

  @Override
  public HttpCacheStore get() {
    // Resolution order is log sink, cache storage, then clipboard copier, and the arguments must
    // match provideProcessor's parameter order.
    return provideProcessor(module, logSinkProvider.get(), cacheStorageProvider.get(), clipboardCopierProvider.get());
  }

  public static ProcessorFactory create(NetworkModule module,
      Provider<LogSink> logSinkProvider, Provider<CacheStorage> cacheStorageProvider,
      Provider<ClipboardCopier> clipboardCopierProvider) {
    return new ProcessorFactory(module, logSinkProvider, cacheStorageProvider, clipboardCopierProvider);
  }

  public static HttpCacheStore provideProcessor(NetworkModule instance, LogSink dataSource,
      CacheStorage cache, ClipboardCopier health) {
    // The parameters named dataSource and health carry the LogSink and the ClipboardCopier; a null
    // HttpCacheStore throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRequestBuilder(dataSource, cache, health), "Cannot return null from a non-@Nullable @Provides method");
  }
}
