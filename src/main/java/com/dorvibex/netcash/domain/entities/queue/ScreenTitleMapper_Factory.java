/*
 * Supplies ScreenTitleMapper instances from a provider of ResourceProvider. The create method only
 * wraps that provider. Each get() call asks it for a ResourceProvider and builds a new mapper
 * through newInstance, which can also be called directly with a ResourceProvider already at hand.
 */
package com.dorvibex.netcash.domain.entities.queue;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ScreenTitleMapper_Factory implements Provider<ScreenTitleMapper> {
  private final Provider<ResourceProvider> resourcesUtilsProvider;

  public ScreenTitleMapper_Factory(Provider<ResourceProvider> resourcesUtilsProvider) {
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  @Override
  public ScreenTitleMapper get() {
    return newInstance(resourcesUtilsProvider.get());
  }

  public static ScreenTitleMapper_Factory create(
      Provider<ResourceProvider> resourcesUtilsProvider) {
    return new ScreenTitleMapper_Factory(resourcesUtilsProvider);
  }

  public static ScreenTitleMapper newInstance(ResourceProvider resourcesUtils) {
    return new ScreenTitleMapper(resourcesUtils);
  }
}
