/*
 * Provides the FilterSortPresenter binding from CoreModule: each get() pulls a
 * PendingTransactionListLoader, registers it through registerFilterSort, and returns it once it
 * has passed a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.n.c.o.checks.PendingTransactionListLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FilterSortPresenter as the same PendingTransactionListLoader it receives, so
 * PendingTransactionListLoader must stay assignable to FilterSortPresenter.
 */
public final class FilterSortPresenterFactory implements Provider<FilterSortPresenter> {
  private final CoreModule module;

  private final Provider<PendingTransactionListLoader> provider;

  public FilterSortPresenterFactory(CoreModule module, Provider<PendingTransactionListLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FilterSortPresenter get() {
    return provideFormatter(module, provider.get());
  }

  /**
   * Static counterpart of the constructor; both only store the module and the provider, and
   * nothing is resolved until get() runs.
   */
  public static FilterSortPresenterFactory create(CoreModule module,
      Provider<PendingTransactionListLoader> provider) {
    return new FilterSortPresenterFactory(module, provider);
  }

  public static FilterSortPresenter provideFormatter(CoreModule instance,
      PendingTransactionListLoader provider) {
    // Runs before the null check, so registerFilterSort can be handed null; the result is the
    // argument itself, not anything this call returns.
    instance.registerFilterSort(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
