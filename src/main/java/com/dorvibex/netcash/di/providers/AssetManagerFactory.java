/*
 * Supplies an AssetManager for injection by calling AppModule.provideAssets() on each get(). The
 * factory keeps no cache, and it refuses to hand out a null result.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetManagerFactory implements Provider<AssetManager> {
  private final AppModule module;

  public AssetManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AssetManagerFactory create(AppModule module) {
    return new AssetManagerFactory(module);
  }

  /**
   * Callable without a factory instance; a null AssetManager from the module becomes a
   * NullPointerException with the message below.
   */
  public static AssetManager provideAssetManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAssets(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module);
  }
}
