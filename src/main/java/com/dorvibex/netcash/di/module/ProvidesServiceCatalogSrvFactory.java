/*
 * Supplies the ServiceNameTable: get() takes an AssetReader from its provider and returns what
 * ServiceCatalogModule.provideServiceCatalogSrv builds from ServiceCatalogSRV.json. The injected
 * value is the module's result, not the reader passed in.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import asset.source.AssetReader;

import javax.inject.Provider;

public final class ProvidesServiceCatalogSrvFactory implements Provider<ServiceNameTable> {
  private final ServiceCatalogModule module;

  private final Provider<AssetReader> assetReaderProvider;

  public ProvidesServiceCatalogSrvFactory(
      ServiceCatalogModule module, Provider<AssetReader> assetReaderProvider) {
    this.module = module;
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public ServiceNameTable get() {
    // Nothing is cached, so every call reads and parses the asset file again.
    return proxyProvideServiceCatalogSrv(module, assetReaderProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#provideServiceCatalogSrv(AssetReader)} and null-checks its result. */
  public static ServiceNameTable proxyProvideServiceCatalogSrv(
      ServiceCatalogModule instance, AssetReader assetReader) {
    ServiceNameTable provided = instance.provideServiceCatalogSrv(assetReader);
    // An empty table replaces malformed JSON upstream, so this fires only when CatalogMapper
    // itself returns null.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
