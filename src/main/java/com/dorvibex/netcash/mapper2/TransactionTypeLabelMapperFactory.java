/*
 * Provides TransactionTypeLabelMapper instances through javax.inject.Provider, resolving the
 * ResourceProvider and OperationTypeIconMapper providers on each get call and passing them to the
 * constructor in that order.
 */
package com.dorvibex.netcash.mapper2;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class TransactionTypeLabelMapperFactory implements Provider<TransactionTypeLabelMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<OperationTypeIconMapper> typeMapperProvider;

  public TransactionTypeLabelMapperFactory(Provider<ResourceProvider> resourcesProvider,
      Provider<OperationTypeIconMapper> typeMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public TransactionTypeLabelMapper get() {
    // Each call builds a new mapper from freshly resolved dependencies.
    return newInstance(resourcesProvider.get(), typeMapperProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static TransactionTypeLabelMapperFactory create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<OperationTypeIconMapper> typeMapperProvider) {
    return new TransactionTypeLabelMapperFactory(resourcesProvider, typeMapperProvider);
  }

  /**
   * Builds a mapper directly from dependencies that are already resolved.
   */
  public static TransactionTypeLabelMapper newInstance(ResourceProvider resourceProvider,
      OperationTypeIconMapper typeMapper) {
    return new TransactionTypeLabelMapper(resourceProvider, typeMapper);
  }
}
