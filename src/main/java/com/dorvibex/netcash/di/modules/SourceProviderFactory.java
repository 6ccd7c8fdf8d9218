/*
 * Yields a NearbyLookup that is the NearbyLookupTask from its provider, returned through
 * ProvidersModule.bindSource.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.location.NearbyLookup;
import com.dorvibex.netcash.location.NearbyLookupTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceProviderFactory implements Provider<NearbyLookup> {
  private final ProvidersModule module;

  private final javax.inject.Provider<NearbyLookupTask> provider;

  public SourceProviderFactory(ProvidersModule module,
      javax.inject.Provider<NearbyLookupTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NearbyLookup get() {
    // Calls the provider on every get and caches nothing.
    return provideSource(module, provider.get());
  }

  public static SourceProviderFactory create(ProvidersModule module,
      javax.inject.Provider<NearbyLookupTask> provider) {
    return new SourceProviderFactory(module, provider);
  }

  public static NearbyLookup provideSource(ProvidersModule instance,
      NearbyLookupTask task) {
    // Throws NullPointerException with the message when the task is null, so callers never get
    // null.
    return Preconditions.checkNotNull(instance.bindSource(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
