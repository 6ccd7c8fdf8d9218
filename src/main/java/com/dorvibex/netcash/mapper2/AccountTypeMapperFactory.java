/*
 * Supplies AccountTypeMapper instances. get fetches a ResourceProvider from the wrapped provider
 * on every call and builds a new mapper from it. newInstance builds one from a ready
 * ResourceProvider, and create wraps a provider.
 */
package com.dorvibex.netcash.mapper2;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountTypeMapperFactory implements Provider {

    private final Provider<ResourceProvider> resourcesProvider;

    public AccountTypeMapperFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static AccountTypeMapperFactory create(Provider<ResourceProvider> resourcesProvider) {
        return new AccountTypeMapperFactory(resourcesProvider);
    }

    public static AccountTypeMapper newInstance(ResourceProvider resources) {
        return new AccountTypeMapper(resources);
    }

    @Override
    public AccountTypeMapper get() {
        return newInstance(resourcesProvider.get());
    }
}
