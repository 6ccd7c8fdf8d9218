/*
 * Supplies InMemoryTransactionCache instances. The provider itself is a lazily created singleton
 * held in a nested holder class. Both get() and createCache build a new, empty cache on every
 * call.
 */
package com.dorvibex.netcash.data.repository.reports.statement.source.cache;

import javax.inject.Provider;

public final class InMemoryTransactionCacheProvider implements Provider {

    private static final class InstanceHolder {
        private static final InMemoryTransactionCacheProvider INSTANCE = new InMemoryTransactionCacheProvider();
    }

    public static InMemoryTransactionCacheProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static InMemoryTransactionCache createCache() {
        return new InMemoryTransactionCache();
    }

    @Override
    public InMemoryTransactionCache get() {
        return createCache();
    }
}
