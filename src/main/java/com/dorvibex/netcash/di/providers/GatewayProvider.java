/*
 * Supplies a RemoteAccountService implemented by CashManagementNetworkDataSource. get() resolves
 * the data source from the injected provider and passes it to the static provideGateway. That
 * method hands it to RepositoryModule.bindSettingsSource and returns the same data source typed as
 * the service interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.remote.CashManagementNetworkDataSource;
import com.dorvibex.netcash.data.remote.RemoteAccountService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayProvider implements Provider<RemoteAccountService> {
    private final RepositoryModule module;
    private final Provider<CashManagementNetworkDataSource> provider;

    public GatewayProvider(RepositoryModule repositoryModule, Provider<CashManagementNetworkDataSource> provider2) {
        this.module = repositoryModule;
        this.provider = provider2;
    }

    public static GatewayProvider create(RepositoryModule module2, Provider<CashManagementNetworkDataSource> provider2) {
        return new GatewayProvider(module2, provider2);
    }

    @Override
    public RemoteAccountService get() {
        // There is one provider lookup per call, and this class holds no instance between calls.
        return provideGateway(this.module, (CashManagementNetworkDataSource) this.provider.get());
    }

    public static RemoteAccountService provideGateway(RepositoryModule repositoryModule, CashManagementNetworkDataSource cashManagementNetworkDataSource) {
        repositoryModule.bindSettingsSource(cashManagementNetworkDataSource);
        // A null data source from the provider causes a NullPointerException with this message
        // instead of a null binding.
        return (RemoteAccountService) Preconditions.checkNotNull(cashManagementNetworkDataSource, "Cannot return null from a non-@Nullable @Provides method");
    }
}
