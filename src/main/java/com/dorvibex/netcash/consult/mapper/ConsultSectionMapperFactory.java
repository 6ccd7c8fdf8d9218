/*
 * Provider that builds a ConsultSectionMapper from a provider of the resource lookup.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class ConsultSectionMapperFactory implements Provider<ConsultSectionMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  public ConsultSectionMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConsultSectionMapper get() {
    // Resolves the resource provider on each call and returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static ConsultSectionMapperFactory create(Provider<ResourceProvider> resourcesProvider) {
    return new ConsultSectionMapperFactory(resourcesProvider);
  }

  /**
   * Direct construction from an already resolved ResourceProvider.
   */
  public static ConsultSectionMapper newInstance(ResourceProvider resources) {
    return new ConsultSectionMapper(resources);
  }
}
