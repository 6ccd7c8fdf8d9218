/*
 * Supplies TransactionTypeMapper instances through a ResourceProvider provider. Each get call
 * resolves the provider and builds a new mapper through newInstance; create wraps a provider into
 * a factory.
 */
package com.dorvibex.netcash.mapper2;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class TransactionTypeMapperFactory implements Provider {
  private final Provider<ResourceProvider> resourcesProvider;

  public TransactionTypeMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TransactionTypeMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static TransactionTypeMapperFactory create(
      Provider<ResourceProvider> resourcesProvider) {
    return new TransactionTypeMapperFactory(resourcesProvider);
  }

  public static TransactionTypeMapper newInstance(ResourceProvider resources) {
    return new TransactionTypeMapper(resources);
  }
}
