package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.injection.providers.AdapterModule;
import com.dorvibex.netcash.di.providers.AppModule;
import com.dorvibex.netcash.di.providers.AssetModule;
import com.dorvibex.netcash.di.providers.ClientModule;
import com.dorvibex.netcash.di.providers.EngineModule;
import com.dorvibex.netcash.di.providers.ModelModule;
import com.dorvibex.netcash.di.providers.NetcashModule;
import com.dorvibex.netcash.di.providers.NetworkModule;
import com.dorvibex.netcash.injection.providers.OperativeModule;
import com.dorvibex.netcash.injection.providers.PreferencesModule;
import com.dorvibex.netcash.di.providers.RepositoryModule;
import com.dorvibex.netcash.injection.providers.SettingsModule;
import com.dorvibex.netcash.di.providers.StorageModule;
import com.dorvibex.netcash.injection.providers.dashboard.session.DashboardSession;
import com.dorvibex.netcash.wear.SharedDataService;

import javax.inject.Singleton;

/**
 * Application-wide singleton graph. Anything a dependent component reads from it must be exposed
 * through one of the extended module interfaces. Adding a binding to a module alone does not make
 * it visible here.
 */
@Singleton
public interface AppComponent extends OperativeModule.DomainEntityAccessors, StorageModule.StorageComponent,
        NetcashModule.NetcashComponent, PreferencesModule.StorageDependencies, RepositoryModule.RepositoryExposer,
        ModelModule.ModelComponent, ClientModule.ClientComponent, NetworkModule.ClientExposer,
        EngineModule.ExposedGraph, AssetModule.AssetDependencies, SettingsModule.ExposedDependencies,
        DashboardSession, AppModule.AppDependencies, AdapterModule.AppContextHolder {
    /**
     * The service instance is built outside the graph, so it only receives its fields through this
     * call.
     */
    void injectSharedDataService(SharedDataService sharedDataService);

    void injectApplication(NetCashApplication application);
}
