/*
 * Exposes the HexCodecImpl from hexCodecProvider as a HexCodec, after passing it to
 * NetcashModule.bindBiometrics.
 */
package com.dorvibex.netcash.di.providers;

import app.codec.hex.HexCodec;
import app.codec.hex.HexCodecImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedHexCodecFactory implements Provider {
  private final NetcashModule module;

  private final javax.inject.Provider<HexCodecImpl> hexCodecProvider;

  public ProvidedHexCodecFactory(NetcashModule module,
      javax.inject.Provider<HexCodecImpl> hexCodecProvider) {
    this.module = module;
    this.hexCodecProvider = hexCodecProvider;
  }

  public static ProvidedHexCodecFactory create(NetcashModule module,
      javax.inject.Provider<HexCodecImpl> hexCodecProvider) {
    return new ProvidedHexCodecFactory(module, hexCodecProvider);
  }

  public static HexCodec provideHexCodec(NetcashModule instance, HexCodecImpl hexCodec) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.bindBiometrics(hexCodec);
    // The bind call runs before this check, so a null hexCodec is handed to the module first and
    // then rejected with NullPointerException.
    Preconditions.checkNotNull(hexCodec, "Cannot return null from a non-@Nullable @Provides method");
    return hexCodec;
  }

  @Override
  public HexCodec get() {
    // hexCodecProvider is resolved once per get(), and that same object is returned.
    return provideHexCodec(module, hexCodecProvider.get());
  }
}
