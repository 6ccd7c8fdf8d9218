/*
 * Provides SectionHeaderMapper objects, each built around whatever resource provider
 * resourcesProvider returns when get() runs. create and newInstance build the factory or the
 * mapper directly.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class SectionHeaderMapperFactory implements Provider<SectionHeaderMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  public SectionHeaderMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SectionHeaderMapper get() {
    // A new mapper is made on every get(), so how long its resources object lives depends on
    // resourcesProvider.
    return newInstance(resourcesProvider.get());
  }

  public static SectionHeaderMapperFactory create(Provider<ResourceProvider> resourcesProvider) {
    return new SectionHeaderMapperFactory(resourcesProvider);
  }

  public static SectionHeaderMapper newInstance(ResourceProvider resources) {
    return new SectionHeaderMapper(resources);
  }
}
