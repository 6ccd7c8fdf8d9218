/*
 * Supplies SearchQueryReceiver by resolving an ItemSearchLoader, registering it with
 * CoreModule.registerSearchReceiver and returning that same loader after a null check, so
 * ItemSearchLoader must stay assignable to SearchQueryReceiver.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.n.c.o.checks.ItemSearchLoader;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryReceiver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchQueryReceiverFactory implements Provider<SearchQueryReceiver> {
  private final CoreModule module;

  private final Provider<ItemSearchLoader> provider;

  public SearchQueryReceiverFactory(CoreModule module, Provider<ItemSearchLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SearchQueryReceiver get() {
    // Resolves the loader afresh each time; nothing is stored between calls.
    return provideRecord(module, provider.get());
  }

  public static SearchQueryReceiverFactory create(CoreModule module,
      Provider<ItemSearchLoader> provider) {
    return new SearchQueryReceiverFactory(module, provider);
  }

  public static SearchQueryReceiver provideRecord(CoreModule instance, ItemSearchLoader provider) {
    // A null loader reaches this module call before checkNotNull throws NullPointerException.
    instance.registerSearchReceiver(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
