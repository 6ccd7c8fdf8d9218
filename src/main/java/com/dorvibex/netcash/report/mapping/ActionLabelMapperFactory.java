/*
 * Provides ActionLabelMapper objects, each built around whatever resource provider
 * resourcesProvider returns when get() runs. create and newInstance build the factory or the
 * mapper directly.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ActionLabelMapperFactory implements Provider<ActionLabelMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  public ActionLabelMapperFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ActionLabelMapper get() {
    // A new mapper is made on every get(), so how long its resources object lives depends on
    // resourcesProvider.
    return newInstance(resourcesProvider.get());
  }

  public static ActionLabelMapperFactory create(Provider<ResourceProvider> resourcesProvider) {
    return new ActionLabelMapperFactory(resourcesProvider);
  }

  public static ActionLabelMapper newInstance(ResourceProvider resources) {
    return new ActionLabelMapper(resources);
  }
}
