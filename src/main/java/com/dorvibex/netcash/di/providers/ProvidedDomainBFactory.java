/*
 * Supplies a SessionHolder by calling provideSessionHolder on the OperativeModule captured at
 * construction. get() and the static provideDomainB share this one path.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedDomainBFactory implements Provider<SessionHolder> {

    private final OperativeModule module;

    public ProvidedDomainBFactory(OperativeModule module) {
        this.module = module;
    }

    public static ProvidedDomainBFactory create(OperativeModule module) {
        return new ProvidedDomainBFactory(module);
    }

    public static SessionHolder provideDomainB(OperativeModule instance) {
        // A null from provideSessionHolder becomes a NullPointerException carrying this message
        // instead of a null injection.
        return Preconditions.checkNotNull(instance.provideSessionHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionHolder get() {
        return provideDomainB(this.module);
    }
}
