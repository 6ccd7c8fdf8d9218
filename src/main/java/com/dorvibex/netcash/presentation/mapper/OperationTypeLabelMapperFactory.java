/*
 * Provider that builds a new OperationTypeLabelMapper on every get() call, passing in the
 * ResourceProvider the wrapped provider returns at that time. create wraps a provider, and
 * newInstance builds a mapper from a resource provider already in hand.
 */
package com.dorvibex.netcash.presentation.mapper;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class OperationTypeLabelMapperFactory implements Provider<OperationTypeLabelMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  public OperationTypeLabelMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OperationTypeLabelMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static OperationTypeLabelMapperFactory create(
      Provider<ResourceProvider> resourcesProvider) {
    return new OperationTypeLabelMapperFactory(resourcesProvider);
  }

  public static OperationTypeLabelMapper newInstance(ResourceProvider resources) {
    return new OperationTypeLabelMapper(resources);
  }
}
