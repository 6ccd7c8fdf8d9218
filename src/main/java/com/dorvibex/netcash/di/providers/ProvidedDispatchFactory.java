/*
 * Exposes a RemoteDeviceDataSource as its RemoteDeviceSource interface. get() pulls an
 * implementation from dispatchProvider and hands it to provideDispatch, which calls
 * AdapterModule.bindHistoryStore and returns the same object it was given.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.devices.remote.RemoteDeviceDataSource;
import com.dorvibex.netcash.devices.remote.RemoteDeviceSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedDispatchFactory implements Provider<RemoteDeviceSource> {

    private final AdapterModule component;
    private final Provider<RemoteDeviceDataSource> dispatchProvider;

    public ProvidedDispatchFactory(AdapterModule component, Provider<RemoteDeviceDataSource> provider) {
        this.component = component;
        this.dispatchProvider = provider;
    }

    public static ProvidedDispatchFactory create(AdapterModule component, Provider<RemoteDeviceDataSource> provider) {
        return new ProvidedDispatchFactory(component, provider);
    }

    public static RemoteDeviceSource provideDispatch(AdapterModule instance, RemoteDeviceDataSource remoteDeviceDataSource) {
        // The binding method hands back the given instance.
        instance.bindHistoryStore(remoteDeviceDataSource);
        // The null check applies to the incoming implementation, so a provider that yields null
        // fails here.
        return Preconditions.checkNotNull(remoteDeviceDataSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteDeviceSource get() {
        // Whether repeated calls share one instance depends on how dispatchProvider is scoped.
        return provideDispatch(component, dispatchProvider.get());
    }
}
