/*
 * Supplies a CashFlowCache from the AdapterModule's provideBalanceStore. get() delegates to the
 * static provideDataCD, which needs no other dependency.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.cashflow.lookup.CashFlowCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedDataCDFactory implements Provider<CashFlowCache> {

    private final AdapterModule component;

    public ProvidedDataCDFactory(AdapterModule component) {
        this.component = component;
    }

    public static ProvidedDataCDFactory create(AdapterModule component) {
        return new ProvidedDataCDFactory(component);
    }

    public static CashFlowCache provideDataCD(AdapterModule instance) {
        // A null from provideBalanceStore becomes a NullPointerException here rather than a null
        // injection.
        return Preconditions.checkNotNull(instance.provideBalanceStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CashFlowCache get() {
        return provideDataCD(component);
    }
}
