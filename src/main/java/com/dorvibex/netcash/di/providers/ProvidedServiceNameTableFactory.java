/*
 * Supplies a ServiceNameTable loaded by CatalogModule.loadCatalog from an AssetReader, either
 * directly through the static method or through get(), which takes the reader from
 * assetReaderProvider.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;

import asset.source.AssetReader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedServiceNameTableFactory implements Provider {
  private final CatalogModule module;

  private final javax.inject.Provider<AssetReader> assetReaderProvider;

  public ProvidedServiceNameTableFactory(CatalogModule module,
      javax.inject.Provider<AssetReader> assetReaderProvider) {
    this.module = module;
    this.assetReaderProvider = assetReaderProvider;
  }

  public static ProvidedServiceNameTableFactory create(CatalogModule module,
      javax.inject.Provider<AssetReader> assetReaderProvider) {
    return new ProvidedServiceNameTableFactory(module, assetReaderProvider);
  }

  public static ServiceNameTable provideServiceNameTable(CatalogModule instance,
      AssetReader assetReader) {
    ServiceNameTable script = instance.loadCatalog(assetReader);
    // A null table from loadCatalog throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceNameTable get() {
    // Each get() calls loadCatalog again; any reuse of the table is up to the module.
    return provideServiceNameTable(module, assetReaderProvider.get());
  }
}
