/*
 * Supplies TransactionRepositoryImpl instances through the javax.inject Provider interface. The
 * factory keeps one provider each for the cache, the remote and the session store. Every get()
 * call asks all three for their values and hands them to newInstance. create and newInstance are
 * static shortcuts for building the factory or a repository directly.
 */
package com.dorvibex.netcash.transactions.repository;

import com.dorvibex.netcash.transactions.repository.cache.TransactionCache;
import com.dorvibex.netcash.transactions.repository.remote.TransactionRemote;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

import javax.inject.Provider;

public final class TransactionRepositoryFactory implements Provider {
    private final Provider<TransactionCache> cacheProvider;
    private final Provider<SessionStore> sessionProvider;
    private final Provider<TransactionRemote> remoteProvider;

    public TransactionRepositoryFactory(Provider<TransactionCache> provider, Provider<TransactionRemote> provider2, Provider<SessionStore> provider3) {
        this.cacheProvider = provider;
        this.remoteProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static TransactionRepositoryFactory create(Provider<TransactionCache> provider, Provider<TransactionRemote> provider2, Provider<SessionStore> provider3) {
        return new TransactionRepositoryFactory(provider, provider2, provider3);
    }

    public static TransactionRepositoryImpl newInstance(TransactionCache transactionCache, TransactionRemote transactionRemote, SessionStore sessionStore) {
        return new TransactionRepositoryImpl(transactionCache, transactionRemote, sessionStore);
    }

    @Override
    public TransactionRepositoryImpl get() {
        // Values are fetched in newInstance's parameter order (cache, remote, session), not in the
        // order the fields are declared.
        return newInstance(this.cacheProvider.get(), this.remoteProvider.get(), this.sessionProvider.get());
    }
}
