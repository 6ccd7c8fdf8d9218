/*
 * Provider that creates a new FeeListMapper on each get. It pulls the ResourceProvider used for
 * labels from the wrapped provider at call time.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class FeeListMapperFactory implements Provider {
  private final Provider<ResourceProvider> stringResourcesProvider;

  public FeeListMapperFactory(Provider<ResourceProvider> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static FeeListMapperFactory of(Provider<ResourceProvider> stringResourcesProvider) {
    return new FeeListMapperFactory(stringResourcesProvider);
  }

  public static FeeListMapper create(ResourceProvider stringResources) {
    return new FeeListMapper(stringResources);
  }

  /**
   * Resolves the resource provider on every call, so each mapper uses whatever instance that
   * provider returns then.
   */
  @Override
  public FeeListMapper get() {
    return create(stringResourcesProvider.get());
  }
}
