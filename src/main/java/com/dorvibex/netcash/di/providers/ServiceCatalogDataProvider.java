/*
 * Produces the ServiceNameTable by letting ServiceCatalogModule.loadServiceCatalog read it through
 * the AssetReader. A null table throws NullPointerException with the message below.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import asset.source.AssetReader;
import dagger.internal.Preconditions;

public final class ServiceCatalogDataProvider {
    public static ServiceNameTable provideServiceCatalog(ServiceCatalogModule serviceCatalogModule, AssetReader assetReader) {
        return (ServiceNameTable) Preconditions.checkNotNull(serviceCatalogModule.loadServiceCatalog(assetReader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
