/*
 * Supplies a BitmapLoader. get() pulls a BitmapDecoder from its provider and passes it to
 * NetcashModule.bindFeatureFlags, which returns the same decoder typed as BitmapLoader. The static
 * provideFeatureFlags can be called with a decoder already in hand. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.image.BitmapDecoder;
import com.dorvibex.netcash.image.BitmapLoader;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagFactory implements Provider<BitmapLoader> {
  private final NetcashModule module;

  private final Provider<BitmapDecoder> provider;

  public FeatureFlagFactory(NetcashModule module, Provider<BitmapDecoder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BitmapLoader get() {
    return provideFeatureFlags(module, provider.get());
  }

  public static FeatureFlagFactory create(NetcashModule module,
      Provider<BitmapDecoder> provider) {
    return new FeatureFlagFactory(module, provider);
  }

  public static BitmapLoader provideFeatureFlags(NetcashModule module,
      BitmapDecoder dataSource) {
    BitmapLoader i = module.bindFeatureFlags(dataSource);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
