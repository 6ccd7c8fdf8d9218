package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

/**
 * Each get() call resolves the ResourceProvider again and builds a new ResourceMapper from it.
 */
public final class ResourcesMapperFactory implements Provider {
  private final Provider<ResourceProvider> resourcesProvider;

  public ResourcesMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourcesMapperFactory create(Provider<ResourceProvider> resources) {
    return new ResourcesMapperFactory(resources);
  }

  public static ResourceMapper newInstance(ResourceProvider resources) {
    return new ResourceMapper(resources);
  }

  @Override
  public ResourceMapper get() {
    return newInstance(resourcesProvider.get());
  }
}
