/*
 * Maps TransactionRepositoryImpl onto TransactionRepository. Each get() asks financeProvider for
 * an implementation, calls AdapterModule.bindAccountApi with it, null-checks the implementation
 * and returns that same object.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.transactions.repository.TransactionRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedFinanceIFFactory implements Provider<TransactionRepository> {

    private final AdapterModule component;
    /**
     * Supplies the concrete repository; the name matches the field in ProvidedFinanceBFactory but
     * it carries a different type.
     */
    private final Provider<TransactionRepositoryImpl> financeProvider;

    public ProvidedFinanceIFFactory(AdapterModule component, Provider<TransactionRepositoryImpl> provider) {
        this.component = component;
       this.financeProvider = provider;
    }

    public static ProvidedFinanceIFFactory create(AdapterModule component, Provider<TransactionRepositoryImpl> provider) {
        return new ProvidedFinanceIFFactory(component, provider);
    }

    public static TransactionRepository provideFinanceIF(AdapterModule instance, TransactionRepositoryImpl transactionRepositoryImpl) {
        // The binding method hands back the given instance.
        instance.bindAccountApi(transactionRepositoryImpl);
        // The check covers the argument, not bindAccountApi's result, so a null implementation
        // fails here.
        return Preconditions.checkNotNull(transactionRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransactionRepository get() {
        return provideFinanceIF(component, financeProvider.get());
    }
}
