package com.dorvibex.netcash.di.providers;

import app.codec.hex.HexCodec;
import app.core.context.DeviceIdentity;
import app.core.log.Logger;
import app.crypto.Cryptor;
import app.digest.Digester;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoClientFactory implements Provider<Cryptor> {
  private final CryptoClientModule module;

  private final Provider<DeviceIdentity> deviceIdentityProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Digester> digesterProvider;

  private final Provider<HexCodec> hexCodecProvider;

  public CryptoClientFactory(CryptoClientModule module, Provider<DeviceIdentity> deviceIdentityProvider,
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
    return createCryptoClient(module, deviceIdentityProvider.get(), loggerProvider.get(), digesterProvider.get(), hexCodecProvider.get());
  }

  public static CryptoClientFactory create(CryptoClientModule module,
      Provider<DeviceIdentity> deviceIdentityProvider, Provider<Logger> loggerProvider,
      Provider<Digester> digesterProvider, Provider<HexCodec> hexCodecProvider) {
    return new CryptoClientFactory(module, deviceIdentityProvider, loggerProvider, digesterProvider, hexCodecProvider);
  }

  public static Cryptor createCryptoClient(CryptoClientModule instance, DeviceIdentity deviceIdentity,
      Logger logger, Digester digester, HexCodec hexCodec) {
    return Preconditions.checkNotNull(instance.createCryptoClient(deviceIdentity, logger, digester, hexCodec), "Cannot return null from a non-@Nullable @Provides method");
  }
}
