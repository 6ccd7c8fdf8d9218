/*
 * Supplies a BranchCache from AdapterModule.provideEntityStore. The module is called again on each
 * get(), and nothing is held between calls.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.branches.cache.BranchCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsFactory implements Provider<BranchCache> {
  private final AdapterModule module;

  public CardDetailsFactory(AdapterModule module) {
    this.module = module;
  }

  public static CardDetailsFactory create(AdapterModule module) {
    return new CardDetailsFactory(module);
  }

  public static BranchCache provideCard(AdapterModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so injection
    // never receives null.
    return Preconditions.checkNotNull(instance.provideEntityStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BranchCache get() {
    return provideCard(module);
  }
}
