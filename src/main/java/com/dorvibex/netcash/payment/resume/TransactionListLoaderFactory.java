/*
 * Builds TransactionListLoader instances from a scheduler provider and a repository provider. get
 * resolves both and passes them to newInstance, which calls the @Inject constructor, so each
 * loader starts with an empty filter and both flags false. create builds the factory itself.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class TransactionListLoaderFactory implements Provider {
    /**
     * store supplies the RequestScheduler and client supplies the AccountRepository.
     */
    private final Provider<RequestScheduler> store;
    private final Provider<AccountRepository> client;
    
    public TransactionListLoaderFactory(Provider<RequestScheduler> store, Provider<AccountRepository> client) {
        this.store = store;
        this.client = client;
    }
    
    @Override public TransactionListLoader get() {
        return newInstance(store.get(), client.get());
    }
    
    public static TransactionListLoaderFactory create(Provider<RequestScheduler> store, Provider<AccountRepository> client) {
        return new TransactionListLoaderFactory(store, client);
    }
    
    public static TransactionListLoader newInstance(RequestScheduler store, AccountRepository client) {
        return new TransactionListLoader(store, client);
    }
}
