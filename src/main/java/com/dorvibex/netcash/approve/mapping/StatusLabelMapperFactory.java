/*
 * Creates a new StatusLabelMapper on each get() with a ResourceProvider taken from the wrapped
 * provider. The static newInstance builds the factory, and provideInstance builds the mapper
 * straight from resources that are already resolved.
 */
package com.dorvibex.netcash.approve.mapping;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class StatusLabelMapperFactory implements Provider<StatusLabelMapper> {
    private final Provider<ResourceProvider> resourcesProvider;

    public StatusLabelMapperFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static StatusLabelMapperFactory newInstance(Provider<ResourceProvider> resourcesProvider) {
        return new StatusLabelMapperFactory(resourcesProvider);
    }

    public static StatusLabelMapper provideInstance(ResourceProvider resources) {
        return new StatusLabelMapper(resources);
    }

    @Override
    public StatusLabelMapper get() {
        // The resource provider is asked on every call, so each label mapper reads strings from
        // whatever instance that provider supplies at the time.
        return provideInstance(resourcesProvider.get());
    }
}
