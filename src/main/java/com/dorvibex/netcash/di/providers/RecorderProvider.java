/*
 * Supplies a StatementRemoteSource implemented by StatementRemoteSourceImpl. get() resolves the
 * implementation from the injected provider and forwards it to the static provideRecorder. That
 * method calls RepositoryModule.bindReceiptStore with it and then returns the same instance as the
 * interface type.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource;
import com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSourceImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecorderProvider implements Provider<StatementRemoteSource> {
    private final RepositoryModule module;
    private final Provider<StatementRemoteSourceImpl> provider;

    public RecorderProvider(RepositoryModule repositoryModule, Provider<StatementRemoteSourceImpl> provider2) {
        this.module = repositoryModule;
        this.provider = provider2;
    }

    public static RecorderProvider create(RepositoryModule module2, Provider<StatementRemoteSourceImpl> provider2) {
        return new RecorderProvider(module2, provider2);
    }

    @Override
    public StatementRemoteSource get() {
        // Each get() asks the injected provider again, and nothing is stored in this class.
        return provideRecorder(this.module, (StatementRemoteSourceImpl) this.provider.get());
    }

    public static StatementRemoteSource provideRecorder(RepositoryModule repositoryModule, StatementRemoteSourceImpl statementRemoteSourceImpl) {
        repositoryModule.bindReceiptStore(statementRemoteSourceImpl);
        // The null check runs on the argument, so a null implementation throws a
        // NullPointerException with this message.
        return (StatementRemoteSource) Preconditions.checkNotNull(statementRemoteSourceImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
