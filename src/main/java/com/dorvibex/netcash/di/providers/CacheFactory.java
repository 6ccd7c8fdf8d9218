/*
 * Supplies a CipherEngine. get() takes a Cryptor from cryptorProvider and hands it through
 * provideCache to NetworkModule.provideCrypto, which throws NullPointerException if the module
 * returns null.
 */
package com.dorvibex.netcash.di.providers;

import app.crypto.cipher.CipherEngine;
import app.crypto.Cryptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFactory implements Provider<CipherEngine> {
  private final NetworkModule module;

  private final Provider<Cryptor> cryptorProvider;

  public CacheFactory(NetworkModule module, Provider<Cryptor> cryptorProvider) {
    this.module = module;
    this.cryptorProvider = cryptorProvider;
  }

  public static CacheFactory create(NetworkModule module, Provider<Cryptor> cryptorProvider) {
    return new CacheFactory(module, cryptorProvider);
  }

  public static CipherEngine provideCache(NetworkModule instance, Cryptor cacheKey) {
    return Preconditions.checkNotNull(instance.provideCrypto(cacheKey), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CipherEngine get() {
    // Nothing is cached here, so each get() asks cryptorProvider and the module again. Any sharing
    // comes from how they are scoped.
    return provideCache(module, cryptorProvider.get());
  }
}
