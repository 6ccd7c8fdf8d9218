package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.digest.Digester;
import app.digest.DigesterImp;

public final class ProvidedTransportFactory implements Provider<Digester> {

    private final NetcashModule module;
    private final Provider<DigesterImp> digesterImpProvider;

    public ProvidedTransportFactory(NetcashModule module, Provider<DigesterImp> provider) {
        this.module = module;
        this.digesterImpProvider = provider;
    }

    public static ProvidedTransportFactory create(NetcashModule module, Provider<DigesterImp> provider) {
        return new ProvidedTransportFactory(module, provider);
    }

    /**
     * Returns the DigesterImp argument itself. The result of bindNavigation is discarded, so
     * changing what it returns does not affect this binding.
     */
    public static Digester provideTransport(NetcashModule instance, DigesterImp digesterImp) {
        // The binding method hands back the given instance.
        instance.bindNavigation(digesterImp);
        return Preconditions.checkNotNull(digesterImp, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Digester get() {
        // digesterImpProvider is queried on each get(), so each call gets a new Digester unless that
        // provider is scoped.
        return provideTransport(this.module, digesterImpProvider.get());
    }
}
