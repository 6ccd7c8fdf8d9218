/*
 * Provider that builds a new DefaultDateFormatter on every get, asking its ResourceProvider
 * provider for a value each time. create and createInstance are static shortcuts for building the
 * factory or a formatter directly.
 */
package com.dorvibex.netcash.formatter.date;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DefaultDateFormatterFactory implements Provider {;
  private final Provider<ResourceProvider> resourcesProvider;;

  public DefaultDateFormatterFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static DefaultDateFormatterFactory create(Provider<ResourceProvider> resourcesProvider) {
    return new DefaultDateFormatterFactory(resourcesProvider);
  }

  public static DefaultDateFormatter createInstance(ResourceProvider resources) {
    return new DefaultDateFormatter(resources);
  }

  @Override
  public DefaultDateFormatter get() {
    return createInstance(resourcesProvider.get());
  }
}
