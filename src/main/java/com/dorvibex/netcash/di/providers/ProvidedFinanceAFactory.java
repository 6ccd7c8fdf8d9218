/*
 * Supplies a TransactionCache by calling provideAccountStore on the AdapterModule given at
 * construction. get() simply forwards to the static provideFinanceA.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.transactions.repository.cache.TransactionCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedFinanceAFactory implements Provider<TransactionCache> {

    private final AdapterModule component;

    public ProvidedFinanceAFactory(AdapterModule component) {
        this.component = component;
    }

    public static ProvidedFinanceAFactory create(AdapterModule component) {
        return new ProvidedFinanceAFactory(component);
    }

    public static TransactionCache provideFinanceA(AdapterModule instance) {
        // A null from provideAccountStore is turned into a NullPointerException carrying this
        // message, so the failure surfaces at injection time.
        return Preconditions.checkNotNull(instance.provideAccountStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransactionCache get() {
        return provideFinanceA(component);
    }
}
