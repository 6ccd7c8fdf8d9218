/*
 * Supplies StatementRepositoryImpl instances for injection. get pulls a LocalStatementSource and a
 * RemoteStatementSource from their providers and passes them to the constructor, so each get call
 * builds a new repository.
 */
package com.dorvibex.netcash.data.repository.reports.statements;

import com.dorvibex.netcash.data.repository.reports.statements.source.local.LocalStatementSource;
import com.dorvibex.netcash.statement.image.factory.RemoteStatementSource;

import javax.inject.Provider;

public final class StatementRepositoryImpl_Factory implements Provider {
    private final Provider<LocalStatementSource> localSourceProvider;
    private final Provider<RemoteStatementSource> remoteSourceProvider;

    public StatementRepositoryImpl_Factory(Provider<LocalStatementSource> localSourceProvider, Provider<RemoteStatementSource> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public StatementRepositoryImpl get() {
        return newStatementRepositoryImpl(localSourceProvider.get(), remoteSourceProvider.get());
    }

    /**
     * Wraps the two providers in a new factory.
     */
    public static StatementRepositoryImpl_Factory create(Provider<LocalStatementSource> localSourceProvider, Provider<RemoteStatementSource> remoteSourceProvider) {
        return new StatementRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
    }

    /**
     * Builds a repository directly from ready sources, without going through providers; get
     * delegates to it.
     */
    public static StatementRepositoryImpl newStatementRepositoryImpl(LocalStatementSource localSource, RemoteStatementSource remoteSource) {
        return new StatementRepositoryImpl(localSource, remoteSource);
    }
}
