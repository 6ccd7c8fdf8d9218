/*
 * Supplies a java.net.CookieHandler from NetworkModule.provideCookieHandler, asking the module
 * again on each get(). This is the type XmlHttpClientFactory needs to build its client.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

import javax.inject.Provider;

public final class CookieHandlerFactory implements Provider<CookieHandler> {
  private final NetworkModule module;

  public CookieHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  public static CookieHandlerFactory create(NetworkModule module) {
    return new CookieHandlerFactory(module);
  }

  public static CookieHandler provideCookieHandler(NetworkModule instance) {
    // A null from the module throws NullPointerException instead of reaching injection.
    return Preconditions.checkNotNull(instance.provideCookieHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CookieHandler get() {
    return provideCookieHandler(module);
  }
}
