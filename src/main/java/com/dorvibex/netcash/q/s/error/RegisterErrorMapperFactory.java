/*
 * Dependency-injection provider that creates a new RegisterErrorMapper on each get, using the
 * ResourceProvider fetched from the wrapped Provider. create and newInstance are static forms of
 * those steps.
 */
package com.dorvibex.netcash.q.s.error;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class RegisterErrorMapperFactory
  implements Provider
{
  private final Provider<ResourceProvider> resourcesProvider;

  public RegisterErrorMapperFactory(Provider<ResourceProvider> resourcesProvider)
  {
    this.resourcesProvider = resourcesProvider;
  }

  public static RegisterErrorMapperFactory create(Provider<ResourceProvider> provider)
  {
    return new RegisterErrorMapperFactory(provider);
  }

  public static RegisterErrorMapper newInstance(ResourceProvider resources)
  {
    return new RegisterErrorMapper(resources);
  }

  @Override
  public RegisterErrorMapper get()
  {
    // The ResourceProvider is read at call time, so each returned mapper uses whatever instance
    // the wrapped Provider supplies then.
    return newInstance(this.resourcesProvider.get());
  }
}
