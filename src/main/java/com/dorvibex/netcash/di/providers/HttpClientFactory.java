/*
 * Builds an HttpClient from four collaborators: a cache store, a CookieHandler, a LogSink and a
 * SessionTimeoutControl. get() resolves each one from its provider and passes them, in that order,
 * to NetworkModule.provideRestClient through the static provideHttpClient. provideHttpClient
 * throws NullPointerException if the module returns a null client.
 */
package com.dorvibex.netcash.di.providers;

import java.net.CookieHandler;

import javax.inject.Provider;

import app.log.api.LogSink;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.net.client.HttpClient;
import http.cache.HttpCacheStore;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HttpClientFactory implements Provider<HttpClient> {
  private final NetworkModule module;

  private final Provider<HttpCacheStore> httpCacheStoreProvider;

  private final Provider<CookieHandler> cookieHandlerProvider;

  private final Provider<LogSink> logSinkProvider;

  private final Provider<SessionTimeoutControl> sessionProvider;

  public HttpClientFactory(NetworkModule module, Provider<HttpCacheStore> httpCacheStoreProvider,
      Provider<CookieHandler> cookieHandlerProvider, Provider<LogSink> logSinkProvider,
      Provider<SessionTimeoutControl> sessionProvider) {
    this.module = module;
    this.httpCacheStoreProvider = httpCacheStoreProvider;
    this.cookieHandlerProvider = cookieHandlerProvider;
    this.logSinkProvider = logSinkProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HttpClient get() {
    // The four providers are queried from left to right on every call, so anything they create is
    // created in that order before the client is built. None of the results is kept here.
    return provideHttpClient(module, httpCacheStoreProvider.get(), cookieHandlerProvider.get(), logSinkProvider.get(), sessionProvider.get());
  }

  public static HttpClientFactory create(NetworkModule module,
      Provider<HttpCacheStore> httpCacheStoreProvider, Provider<CookieHandler> cookieHandlerProvider,
      Provider<LogSink> logSinkProvider, Provider<SessionTimeoutControl> sessionProvider) {
    return new HttpClientFactory(module, httpCacheStoreProvider, cookieHandlerProvider, logSinkProvider, sessionProvider);
  }

  public static HttpClient provideHttpClient(NetworkModule module, HttpCacheStore seersapha,
      CookieHandler cookieStore, LogSink token, SessionTimeoutControl sessionTimeoutControl) {
    // The parameters named seersapha and token hold the HttpCacheStore and the LogSink. They reach
    // provideRestClient in the same order as provideHttpClient declares them.
    HttpClient i = module.provideRestClient(seersapha, cookieStore, token, sessionTimeoutControl);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
