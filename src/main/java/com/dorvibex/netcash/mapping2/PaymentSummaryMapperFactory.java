/*
 * Provider that creates a new PaymentSummaryMapper on each get, passing in whatever
 * ResourceProvider the wrapped provider returns at that time.
 */
package com.dorvibex.netcash.mapping2;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PaymentSummaryMapperFactory implements Provider {
  private final Provider<ResourceProvider> resourcesProvider;

  public PaymentSummaryMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static PaymentSummaryMapperFactory create(Provider<ResourceProvider> resourcesProvider) {
    return new PaymentSummaryMapperFactory(resourcesProvider);
  }

  /**
   * Builds a mapper straight from a ResourceProvider the caller already holds, with no provider
   * lookup.
   */
  public static PaymentSummaryMapper newInstance(ResourceProvider resources) {
    return new PaymentSummaryMapper(resources);
  }

  @Override
  public PaymentSummaryMapper get() {
    return newInstance(resourcesProvider.get());
  }
}
