/*
 * Supplies PendingRequests from EngineModule.provideEngineState. The static provideNetworkB and
 * get() share this single path, using the module captured at construction.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.scheduling.PendingRequests;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedNetworkBFactory implements Provider<PendingRequests> {

    private final EngineModule component;

    public ProvidedNetworkBFactory(EngineModule component) {
        this.component = component;
    }

    public static ProvidedNetworkBFactory create(EngineModule component) {
        return new ProvidedNetworkBFactory(component);
    }

    public static PendingRequests provideNetworkB(EngineModule instance) {
        // A null from provideEngineState becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideEngineState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PendingRequests get() {
        return provideNetworkB(component);
    }
}
