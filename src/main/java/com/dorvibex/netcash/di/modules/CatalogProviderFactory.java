/*
 * Produces the ServiceNameTable by pulling an AssetReader from the wrapped provider and handing it
 * to CatalogModule.loadCatalog.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;

import asset.source.AssetReader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogProviderFactory implements Provider<ServiceNameTable> {
  private final CatalogModule module;

  private final javax.inject.Provider<AssetReader> provider;

  public CatalogProviderFactory(CatalogModule module,
      javax.inject.Provider<AssetReader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ServiceNameTable get() {
    // Runs loadCatalog on every call, so each get rereads and reparses the asset file.
    return provideCatalog(module, provider.get());
  }

  public static CatalogProviderFactory create(CatalogModule module,
      javax.inject.Provider<AssetReader> provider) {
    return new CatalogProviderFactory(module, provider);
  }

  public static ServiceNameTable provideCatalog(CatalogModule instance, AssetReader assetReader) {
    // loadCatalog falls back to an empty table on bad JSON, so this null check trips only if the
    // mapper itself returns null.
    return Preconditions.checkNotNull(instance.loadCatalog(assetReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
