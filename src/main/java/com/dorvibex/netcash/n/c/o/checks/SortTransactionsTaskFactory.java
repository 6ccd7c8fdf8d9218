/*
 * Creates a new SortTransactionsTask on each get call from the current scheduler and paged data
 * source providers. create wraps the two providers in a factory. newInstance builds the task
 * directly from dependencies that are already resolved.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class SortTransactionsTaskFactory implements Provider {
  private final Provider<RequestScheduler> dataSourceProvider;

  private final Provider<PagedDataSource> repositoryProvider;

  public SortTransactionsTaskFactory(Provider<RequestScheduler> dataSourceProvider,
      Provider<PagedDataSource> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static  SortTransactionsTaskFactory create(
      Provider<RequestScheduler> dataSourceProvider,
      Provider<PagedDataSource> repositoryProvider) {
    return new SortTransactionsTaskFactory(dataSourceProvider, repositoryProvider);
  }

  public static  SortTransactionsTask newInstance(
      RequestScheduler dataSourceProvider, PagedDataSource repositoryProvider) {
    return new SortTransactionsTask(dataSourceProvider, repositoryProvider);
  }

  @Override
  public SortTransactionsTask get() {
    // Each get returns a fresh task whose refreshing flag starts false and whose sort descriptor
    // is still unset, so the caller must set a descriptor before running it.
    return newInstance(dataSourceProvider.get(), repositoryProvider.get());
  }
}
