/*
 * Injection provider that builds a new OperationMenuItemMapper on each get from a freshly resolved
 * ResourceProvider, with static helpers to wrap the provider and to build a mapper directly.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class OperationMenuItemMapperFactory implements Provider<OperationMenuItemMapper> {
    
    private final Provider<ResourceProvider> resourcesProvider;
    
    public OperationMenuItemMapperFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }
    
    @Override
    public OperationMenuItemMapper get() {
        // The ResourceProvider is resolved again on every call, and a new mapper is built each
        // time.
        return newInstance(resourcesProvider.get());
    }
    
    public static OperationMenuItemMapperFactory create(Provider<ResourceProvider> resourcesProvider) {
        return new OperationMenuItemMapperFactory(resourcesProvider);
    }
    
    /**
     * Shared by get, so both paths build the mapper the same way.
     */
    public static OperationMenuItemMapper newInstance(ResourceProvider resources) {
        return new OperationMenuItemMapper(resources);
    }
}
