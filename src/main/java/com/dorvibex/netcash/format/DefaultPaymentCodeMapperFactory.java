/*
 * Supplies DefaultPaymentCodeMapper objects for dependency injection. On each get() it takes a
 * resource provider from the held provider and builds a new mapper around it. The static create
 * and newInstance methods build the factory or a mapper directly.
 */
package com.dorvibex.netcash.format;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class DefaultPaymentCodeMapperFactory implements Provider<DefaultPaymentCodeMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  public DefaultPaymentCodeMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefaultPaymentCodeMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DefaultPaymentCodeMapperFactory create(
      Provider<ResourceProvider> resourcesProvider) {
    return new DefaultPaymentCodeMapperFactory(resourcesProvider);
  }

  public static DefaultPaymentCodeMapper newInstance(ResourceProvider resources) {
    return new DefaultPaymentCodeMapper(resources);
  }
}
