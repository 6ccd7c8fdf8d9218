/*
 * Supplies the StatementCache from RepositoryModule.provideReceiptStore. get() keeps nothing and
 * forwards every call to the static provideStore. That method returns the module's cache or throws
 * NullPointerException with the message below, so a null cache never reaches a caller.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreProvider implements Provider<StatementCache> {
    private final RepositoryModule module;

    public StoreProvider(RepositoryModule repositoryModule) {
        this.module = repositoryModule;
    }

    public static StoreProvider create(RepositoryModule module2) {
        return new StoreProvider(module2);
    }

    @Override
    public StatementCache get() {
        return provideStore(this.module);
    }

    public static StatementCache provideStore(RepositoryModule repositoryModule) {
        return (StatementCache) Preconditions.checkNotNull(repositoryModule.provideReceiptStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
