/*
 * Supplies the XmlHttpClient by taking a CookieHandler from cookieHandlerProvider and calling
 * ClientModule.provideClient, which builds a SoapClient around it. The static provideClient here
 * adds only the null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.network.http.XmlHttpClient;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

import javax.inject.Provider;

public final class XmlHttpClientFactory implements Provider<XmlHttpClient> {
  private final ClientModule module;

  private final Provider<CookieHandler> cookieHandlerProvider;

  public XmlHttpClientFactory(ClientModule module, Provider<CookieHandler> cookieHandlerProvider) {
    this.module = module;
    this.cookieHandlerProvider = cookieHandlerProvider;
  }

  public static XmlHttpClientFactory create(ClientModule module,
      Provider<CookieHandler> cookieHandlerProvider) {
    return new XmlHttpClientFactory(module, cookieHandlerProvider);
  }

  public static XmlHttpClient provideClient(ClientModule instance, CookieHandler cookieHandler) {
    return Preconditions.checkNotNull(instance.provideClient(cookieHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public XmlHttpClient get() {
    // Each get() asks the module again, and ClientModule.provideClient constructs a new SoapClient
    // per call. Repeated calls therefore yield distinct clients unless an outer scope caches them.
    return provideClient(module, cookieHandlerProvider.get());
  }
}
