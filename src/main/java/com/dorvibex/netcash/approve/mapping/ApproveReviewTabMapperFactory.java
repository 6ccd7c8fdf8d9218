/*
 * Supplies ApproveReviewTabMapper instances through the javax.inject Provider contract, and it
 * keeps only the provider of its single dependency.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

/**
 * Each get() call resolves the ResourceProvider again and builds a new ApproveReviewTabMapper from it.
 */
public final class ApproveReviewTabMapperFactory implements Provider {
  private final Provider<ResourceProvider> resourcesProvider;

  public ApproveReviewTabMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Wraps a ResourceProvider provider without resolving it, so nothing is built until get() runs.
   */
  public static ApproveReviewTabMapperFactory create(Provider<ResourceProvider> resources) {
    return new ApproveReviewTabMapperFactory(resources);
  }

  /**
   * Builds one mapper directly from an already resolved ResourceProvider; get() delegates here.
   */
  public static ApproveReviewTabMapper newInstance(ResourceProvider resources) {
    return new ApproveReviewTabMapper(resources);
  }

  @Override
  public ApproveReviewTabMapper get() {
    return newInstance(resourcesProvider.get());
  }
}
