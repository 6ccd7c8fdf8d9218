/*
 * Supplies the Translator from AssetModule, pulling an AssetManager, a RouteResolver and a LogSink
 * from their providers on each get(). The static create builds the factory, and
 * provideAssetRepository lets callers skip the provider layer when they already hold the three
 * inputs.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import app.log.api.LogSink;
import app.net.translate.Translator;
import app.route.RouteResolver;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetRepositoryFactory implements Provider<Translator> {
  private final AssetModule module;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<RouteResolver> routeResolverProvider;

  private final Provider<LogSink> logSinkProvider;

  public AssetRepositoryFactory(AssetModule module, Provider<AssetManager> assetManagerProvider,
      Provider<RouteResolver> routeResolverProvider, Provider<LogSink> logSinkProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.routeResolverProvider = routeResolverProvider;
    this.logSinkProvider = logSinkProvider;
  }

  @Override
  public Translator get() {
    // Nothing is cached in this class: every call resolves all three providers and calls
    // createAssetRepository again, so repeated get() calls build a new reader, loader and server
    // chain each time.
    return provideAssetRepository(module, assetManagerProvider.get(), routeResolverProvider.get(), logSinkProvider.get());
  }

  public static AssetRepositoryFactory create(AssetModule module,
      Provider<AssetManager> assetManagerProvider, Provider<RouteResolver> routeResolverProvider,
      Provider<LogSink> logSinkProvider) {
    return new AssetRepositoryFactory(module, assetManagerProvider, routeResolverProvider, logSinkProvider);
  }

  public static Translator provideAssetRepository(AssetModule instance, AssetManager assetManager,
      RouteResolver routeResolver, LogSink logSink) {
    // A null Translator from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.createAssetRepository(assetManager, routeResolver, logSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
