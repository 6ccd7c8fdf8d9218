/*
 * Dependency-injection provider that builds a new CancelErrorMapper on each get. It pulls the
 * ResourceProvider from the wrapped Provider at that moment. create and newInstance are static
 * shortcuts for the same two steps.
 */
package com.dorvibex.netcash.q.s.error;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class CancelErrorMapperFactory
  implements Provider
{
  private final Provider<ResourceProvider> resourcesProvider;

  public CancelErrorMapperFactory(Provider<ResourceProvider> resourcesProvider)
  {
    this.resourcesProvider = resourcesProvider;
  }

  public static CancelErrorMapperFactory create(Provider<ResourceProvider> provider)
  {
    return new CancelErrorMapperFactory(provider);
  }

  public static CancelErrorMapper newInstance(ResourceProvider resources)
  {
    return new CancelErrorMapper(resources);
  }

  @Override
  public CancelErrorMapper get()
  {
    // The ResourceProvider is fetched on every call, never cached, so each mapper gets whatever
    // the wrapped Provider returns at that time.
    return newInstance(this.resourcesProvider.get());
  }
}
