/*
 * Supplies a SortableTask: get() fetches a FilterAccountsTask, calls the component's
 * provideSortableTask with it and returns that same task cast to SortableTask, so the filter task
 * also serves as the sortable one.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.FilterAccountsTask;
import com.dorvibex.netcash.accounts.tasks.SortableTask;

import javax.inject.Provider;

public final class ProvidesSortableTaskFactory implements Provider<SortableTask> {
  private final ServiceCatalogComponent module;

  private final Provider<FilterAccountsTask> filterAccountsTaskProvider;

  public ProvidesSortableTaskFactory(
      ServiceCatalogComponent module, Provider<FilterAccountsTask> filterAccountsTaskProvider) {
    this.module = module;
    this.filterAccountsTaskProvider = filterAccountsTaskProvider;
  }

  @Override
  public SortableTask get() {
    return proxyProvideSortableTask(module, filterAccountsTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideSortableTask(FilterAccountsTask)} and returns the null-checked argument. */
  public static SortableTask proxyProvideSortableTask(
      ServiceCatalogComponent instance, FilterAccountsTask caller) {
    // Any result of this call is dropped.
    instance.provideSortableTask(caller);
    // Null is detected only after the component has already been called with it.
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the FilterAccountsTask's runtime class does not implement
    // SortableTask.
    return (SortableTask) caller;
  }
}
