package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.di.providers.ActivityModule;
import com.dorvibex.netcash.di.providers.ActivityViewModule;
import com.dorvibex.netcash.di.providers.AppModule;
import com.dorvibex.netcash.di.providers.ClientModule;
import com.dorvibex.netcash.di.providers.EngineModule;
import com.dorvibex.netcash.di.providers.FeatureServiceModule;
import com.dorvibex.netcash.di.providers.FragmentHostModule;
import com.dorvibex.netcash.di.providers.GatewayBindingModule;
import com.dorvibex.netcash.di.providers.ModelModule;
import com.dorvibex.netcash.di.providers.NetcashModule;
import com.dorvibex.netcash.di.providers.NetworkModule;
import com.dorvibex.netcash.di.providers.OperativeModule;
import com.dorvibex.netcash.di.providers.RepositoryModule;
import com.dorvibex.netcash.di.providers.SettingsModule;
import com.dorvibex.netcash.di.providers.StorageModule;
import com.dorvibex.netcash.di.providers.StorageModule2;

/**
 * Collects the getters exposed by all listed modules, so dependent components such as the PDF
 * viewer component can pull their dependencies from this one.
 */
public interface AccountsComponent extends ActivityModule.ActivityDependencies, NetworkModule.ClientExposer, ClientModule.ClientComponent, AppModule.AppDependencies, StorageModule2.StorageComponent, EngineModule.ExposedGraph, NetcashModule.NetcashComponent, OperativeModule.DomainEntityAccessors, ModelModule.ModelComponent, FragmentHostModule.FragmentPresenterProvider, RepositoryModule.RepositoryExposer, GatewayBindingModule.GatewayBindings, FeatureServiceModule.FeatureServices, StorageModule.StorageDependencies, SettingsModule.ExposedDependencies {

    /**
     * Creates a child component for one activity view using the given module.
     */
    ActivityViewComponent inject(ActivityViewModule viewModule);
}
