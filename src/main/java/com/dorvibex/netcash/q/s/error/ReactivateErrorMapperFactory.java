/*
 * Dependency-injection provider that creates a new ReactivateErrorMapper on each get. It reads the
 * ResourceProvider from the wrapped Provider every time. The static create and newInstance methods
 * expose the same two steps.
 */
package com.dorvibex.netcash.q.s.error;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class ReactivateErrorMapperFactory
  implements Provider
{
  private final Provider<ResourceProvider> resourcesProvider;

  public ReactivateErrorMapperFactory(Provider<ResourceProvider> resourcesProvider)
  {
    this.resourcesProvider = resourcesProvider;
  }

  public static ReactivateErrorMapperFactory create(Provider<ResourceProvider> provider)
  {
    return new ReactivateErrorMapperFactory(provider);
  }

  public static ReactivateErrorMapper newInstance(ResourceProvider resources)
  {
    return new ReactivateErrorMapper(resources);
  }

  @Override
  public ReactivateErrorMapper get()
  {
    // Each call returns a distinct mapper instance. No instance is shared between callers through
    // this factory.
    return newInstance(this.resourcesProvider.get());
  }
}
