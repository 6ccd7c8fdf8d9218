/*
 * Dependency-injection factory for StatementSourceImpl. It keeps providers for the cache and the
 * remote source, and on each get() asks both for an instance and wires them into a new
 * StatementSourceImpl. The static create and createInstance methods build the factory or the
 * product directly from plain arguments.
 */
package com.dorvibex.netcash.data.repository.reports.statement;

import com.dorvibex.netcash.data.repository.reports.statement.source.cache.TransactionCache;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSource;

import javax.inject.Provider;

public final class StatementSourceProvider implements Provider {
    private final Provider<TransactionCache> cacheProvider;
    private final Provider<RemoteStatementSource> remoteProvider;

    public StatementSourceProvider(Provider<TransactionCache> provider, Provider<RemoteStatementSource> provider2) {
        this.cacheProvider = provider;
        this.remoteProvider = provider2;
    }

    public static StatementSourceProvider create(Provider<TransactionCache> provider, Provider<RemoteStatementSource> provider2) {
        return new StatementSourceProvider(provider, provider2);
    }

    public static StatementSourceImpl createInstance(TransactionCache transactionCache, RemoteStatementSource remoteStatementSource) {
        return new StatementSourceImpl(transactionCache, remoteStatementSource);
    }

    @Override
    public StatementSourceImpl get() {
        // The cache is resolved before the remote source. Whether two get() calls share one cache
        // depends entirely on what cacheProvider returns.
        return createInstance(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
