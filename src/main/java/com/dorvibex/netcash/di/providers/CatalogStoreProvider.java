/*
 * Supplies a StatementRepository backed by StatementRepositoryImpl. get() resolves the
 * implementation from the injected provider and passes it to the static provideCatalogStore. That
 * method calls RepositoryModule.bindNotificationApi with the implementation and returns the same
 * instance typed as the interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepositoryImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogStoreProvider implements Provider<StatementRepository> {
    private final RepositoryModule module;
    private final Provider<StatementRepositoryImpl> provider;

    public CatalogStoreProvider(RepositoryModule repositoryModule, Provider<StatementRepositoryImpl> provider2) {
        this.module = repositoryModule;
        this.provider = provider2;
    }

    public static CatalogStoreProvider create(RepositoryModule module2, Provider<StatementRepositoryImpl> provider2) {
        return new CatalogStoreProvider(module2, provider2);
    }

    @Override
    public StatementRepository get() {
        // A new provider lookup happens on each call, and this class keeps no instance between
        // calls.
        return provideCatalogStore(this.module, (StatementRepositoryImpl) this.provider.get());
    }

    public static StatementRepository provideCatalogStore(RepositoryModule repositoryModule, StatementRepositoryImpl statementRepositoryImpl) {
        repositoryModule.bindNotificationApi(statementRepositoryImpl);
        // The null check is applied to the implementation argument, so a null from the upstream
        // provider throws here with this message.
        return (StatementRepository) Preconditions.checkNotNull(statementRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
