package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

/**
 * Each get() call resolves the ResourceProvider again and builds a new ApproveReviewTabMapper from it.
 */
public final class ResourcesMapperFactory implements Provider {
  private final Provider<ResourceProvider> resourcesProvider;

  public ResourcesMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourcesMapperFactory create(Provider<ResourceProvider> resources) {
    return new ResourcesMapperFactory(resources);
  }

  public static ApproveReviewTabMapper newInstance(ResourceProvider resources) {
    return new ApproveReviewTabMapper(resources);
  }

  @Override
  public ApproveReviewTabMapper get() {
    return newInstance(resourcesProvider.get());
  }
}
