/*
 * Supplies a BranchLookup that is the BranchLookupTask from its provider, exposed through
 * ProvidersModule.bindEntry.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.location.BranchLookup;
import com.dorvibex.netcash.location.BranchLookupTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntryProviderFactory implements Provider<BranchLookup> {
  private final ProvidersModule module;

  private final javax.inject.Provider<BranchLookupTask> provider;

  public EntryProviderFactory(ProvidersModule module,
      javax.inject.Provider<BranchLookupTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BranchLookup get() {
    // No caching: every get pulls from the provider and runs the binding again.
    return provideEntry(module, provider.get());
  }

  public static EntryProviderFactory create(ProvidersModule module,
      javax.inject.Provider<BranchLookupTask> provider) {
    return new EntryProviderFactory(module, provider);
  }

  public static BranchLookup provideEntry(ProvidersModule instance, BranchLookupTask task) {
    // A null from the binding becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.bindEntry(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
