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

  private final Provider<RouteResolver> assetProvider;

  private final Provider<LogSink> dataProvider;

  public AssetRepositoryFactory(AssetModule module, Provider<AssetManager> assetManagerProvider,
      Provider<RouteResolver> assetProvider, Provider<LogSink> dataProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.assetProvider = assetProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Every call resolves all three providers and then calls the module. A new DynamicMockServer is
   * created each time unless this factory is wrapped by a scoped provider.
   */
  @Override
  public Translator get() {
    return provideAssetRepository(module, assetManagerProvider.get(), assetProvider.get(), dataProvider.get());
  }

  public static AssetRepositoryFactory create(AssetModule module,
      Provider<AssetManager> assetManagerProvider, Provider<RouteResolver> assetProvider,
      Provider<LogSink> dataProvider) {
    return new AssetRepositoryFactory(module, assetManagerProvider, assetProvider, dataProvider);
  }

  public static Translator provideAssetRepository(AssetModule instance, AssetManager assetManager,
      RouteResolver assetRouterResolver, LogSink data) {
    return Preconditions.checkNotNull(instance.createAssetRepository(assetManager, assetRouterResolver, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
