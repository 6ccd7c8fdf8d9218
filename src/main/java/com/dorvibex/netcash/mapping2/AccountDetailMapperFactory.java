/*
 * Supplies AccountDetailMapper instances built around a ResourceProvider taken from the wrapped
 * provider.
 */
package com.dorvibex.netcash.mapping2;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountDetailMapperFactory implements Provider<AccountDetailMapper> {
    private final Provider<ResourceProvider> resolverProvider;

    public AccountDetailMapperFactory(Provider<ResourceProvider> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public static AccountDetailMapperFactory create(Provider<ResourceProvider> resolverProvider) {
        return new AccountDetailMapperFactory(resolverProvider);
    }

    /**
     * Builds a mapper directly from a resource provider that has already been resolved.
     */
    public static AccountDetailMapper createInstance(ResourceProvider resolver) {
        return new AccountDetailMapper(resolver);
    }

    @Override
    public AccountDetailMapper get() {
        // Fetches the resource provider again on each get and returns a new mapper, so this
        // factory caches no instance.
        return createInstance(resolverProvider.get());
    }
}
