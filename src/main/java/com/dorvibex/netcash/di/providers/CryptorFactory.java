/*
 * Builds a Cryptor from the held CryptoClientModule plus four dependencies, each taken from its
 * own injected provider. get() fetches one value per provider and passes them to the static
 * provideService, which calls the module's createCryptoClient and null-checks the result. The
 * static create and provideService let callers build the factory, or the Cryptor, without going
 * through get().
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.crypto.Cryptor;
import app.core.context.DeviceIdentity;
import app.core.log.Logger;
import app.codec.hex.HexCodec;
import app.digest.Digester;

/**
 * Provider for the Cryptor that delegates to CryptoClientModule.createCryptoClient.
 */
public final class CryptorFactory implements Provider {
  /**
   * Held for the factory's lifetime; every get() call reuses this same module instance.
   */
  private final CryptoClientModule module;

  private final Provider<DeviceIdentity> deviceIdentityProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Digester> digesterProvider;

  private final Provider<HexCodec> hexCodecProvider;

  public CryptorFactory(
      CryptoClientModule module, Provider<DeviceIdentity> deviceIdentityProvider,
      Provider<Logger> loggerProvider, Provider<Digester> digesterProvider,
      Provider<HexCodec> hexCodecProvider) {
    this.module = module;
    this.deviceIdentityProvider = deviceIdentityProvider;
    this.loggerProvider = loggerProvider;
    this.digesterProvider = digesterProvider;
    this.hexCodecProvider = hexCodecProvider;
  }

  @Override
  public Cryptor get() {
    // Java evaluates arguments left to right, so on each call the providers are queried in the
    // order identity, logger, digester, hex codec.
    return provideService(module, deviceIdentityProvider.get(), loggerProvider.get(), digesterProvider.get(), hexCodecProvider.get());
  }

  public static CryptorFactory create(
      CryptoClientModule module, Provider<DeviceIdentity> deviceIdentityProvider,
      Provider<Logger> loggerProvider, Provider<Digester> digesterProvider,
      Provider<HexCodec> hexCodecProvider) {
    return new CryptorFactory(module, deviceIdentityProvider, loggerProvider, digesterProvider, hexCodecProvider);
  }

  /**
   * Argument order must match createCryptoClient's signature; the value from deviceIdentityProvider
   * is passed as the DeviceIdentity. A null result throws NullPointerException.
   */
  public static Cryptor provideService(
      CryptoClientModule instance, DeviceIdentity deviceIdentity, Logger logger,
      Digester digester, HexCodec hexCodec) {
    return Preconditions.checkNotNull(
        instance.createCryptoClient(deviceIdentity, logger, digester, hexCodec),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
