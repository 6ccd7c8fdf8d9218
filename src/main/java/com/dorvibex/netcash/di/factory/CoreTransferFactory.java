/*
 * Supplies an EntryClassSetter that is the DebitAccountLoader drawn from the provider.
 * provideTransfer gives the loader to bindDebitAccountLoader, then returns it after checking that
 * it is non-null.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.DebitAccountLoader;
import com.dorvibex.netcash.payment.resume.EntryClassSetter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreTransferFactory implements Provider<EntryClassSetter> {
    private final CoreModule module;
    private final Provider<DebitAccountLoader> provider;

    public CoreTransferFactory(CoreModule module, Provider<DebitAccountLoader> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreTransferFactory create(CoreModule module, Provider<DebitAccountLoader> provider) {
        return new CoreTransferFactory(module, provider);
    }

    public static EntryClassSetter provideTransfer(CoreModule module, DebitAccountLoader loader) {
        module.bindDebitAccountLoader(loader);
        return (EntryClassSetter) Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EntryClassSetter get() {
        // The provider is consulted on every call, so that provider, not this factory, decides
        // whether callers share a loader.
        return provideTransfer(module, provider.get());
    }
}
