/*
 * Presents TransactionRemoteImpl as the TransactionRemote interface. get() obtains an
 * implementation from financeProvider and passes it to provideFinanceB. There,
 * AdapterModule.bindAccountStore is called with it but its return value is dropped, and the object
 * returned is the implementation that was passed in.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.transactions.repository.remote.TransactionRemoteImpl;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemote;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedFinanceBFactory implements Provider<TransactionRemote> {

    private final AdapterModule component;
    private final Provider<TransactionRemoteImpl> financeProvider;

    public ProvidedFinanceBFactory(AdapterModule component, Provider<TransactionRemoteImpl> provider) {
        this.component = component;
        this.financeProvider = provider;
    }

    public static ProvidedFinanceBFactory create(AdapterModule component, Provider<TransactionRemoteImpl> provider) {
        return new ProvidedFinanceBFactory(component, provider);
    }

    public static TransactionRemote provideFinanceB(AdapterModule instance, TransactionRemoteImpl dataSource) {
        // The binding method hands back the given instance.
        instance.bindAccountStore(dataSource);
        // If financeProvider supplied null, this throws rather than returning it.
        return Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransactionRemote get() {
        // Instance sharing across calls follows financeProvider's scope.
        return provideFinanceB(component, financeProvider.get());
    }
}
