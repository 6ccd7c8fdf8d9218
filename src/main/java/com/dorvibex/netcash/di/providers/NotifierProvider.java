/*
 * Supplies a TransactionCache implemented by InMemoryTransactionCache. get() resolves the
 * in-memory cache from the injected provider and passes it to the static provideNotifier. That
 * method calls RepositoryModule.bindPreferenceStore with the cache and returns the same cache
 * typed as the interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.reports.statement.source.cache.InMemoryTransactionCache;
import com.dorvibex.netcash.data.repository.reports.statement.source.cache.TransactionCache;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifierProvider implements Provider<TransactionCache> {
    private final RepositoryModule module;
    private final Provider<InMemoryTransactionCache> provider;

    public NotifierProvider(RepositoryModule repositoryModule, Provider<InMemoryTransactionCache> provider2) {
        this.module = repositoryModule;
        this.provider = provider2;
    }

    public static NotifierProvider create(RepositoryModule module2, Provider<InMemoryTransactionCache> provider2) {
        return new NotifierProvider(module2, provider2);
    }

    @Override
    public TransactionCache get() {
        // Whether callers share one cache depends on the injected provider, since this class keeps
        // no instance of its own.
        return provideNotifier(this.module, (InMemoryTransactionCache) this.provider.get());
    }

    public static TransactionCache provideNotifier(RepositoryModule repositoryModule, InMemoryTransactionCache inMemoryTransactionCache) {
        repositoryModule.bindPreferenceStore(inMemoryTransactionCache);
        // The null check applies to the incoming cache, so a null from upstream throws here with
        // this message.
        return (TransactionCache) Preconditions.checkNotNull(inMemoryTransactionCache, "Cannot return null from a non-@Nullable @Provides method");
    }
}
