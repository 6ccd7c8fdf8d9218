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
  private final CryptoClientModule module;

  private final Provider<DeviceIdentity> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Digester> storageProvider;

  private final Provider<HexCodec> networkProvider;

  public CryptorFactory(
      CryptoClientModule module, Provider<DeviceIdentity> preferencesProvider,
      Provider<Logger> loggerProvider, Provider<Digester> storageProvider,
      Provider<HexCodec> networkProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * All four dependencies are resolved on each get(), and createCryptoClient runs again every
   * time. Any single-instance guarantee must come from whatever wraps this factory.
   */
  @Override
  public Cryptor get() {
    return provideService(module, preferencesProvider.get(), loggerProvider.get(), storageProvider.get(), networkProvider.get());
  }

  public static CryptorFactory create(
      CryptoClientModule module, Provider<DeviceIdentity> preferencesProvider,
      Provider<Logger> loggerProvider, Provider<Digester> storageProvider,
      Provider<HexCodec> networkProvider) {
    return new CryptorFactory(module, preferencesProvider, loggerProvider, storageProvider, networkProvider);
  }

  /**
   * Argument order must match createCryptoClient's signature; the value from preferencesProvider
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
