/*
 * Supplies SessionState by calling provideSessionState on the OperativeModule captured at
 * construction. get() and the static provideDomainA share this one path.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.state.SessionState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedDomainAFactory implements Provider<SessionState> {

    private final OperativeModule module;

    public ProvidedDomainAFactory(OperativeModule module) {
        this.module = module;
    }

    public static ProvidedDomainAFactory create(OperativeModule module) {
        return new ProvidedDomainAFactory(module);
    }

    public static SessionState provideDomainA(OperativeModule instance) {
        // A null from provideSessionState becomes a NullPointerException carrying this message
        // instead of a null injection.
        return Preconditions.checkNotNull(instance.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionState get() {
        return provideDomainA(this.module);
    }
}
