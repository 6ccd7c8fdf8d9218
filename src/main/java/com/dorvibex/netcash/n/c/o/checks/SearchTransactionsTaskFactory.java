/*
 * Creates a new SearchTransactionsTask on each get call by taking one instance from each of four
 * providers, so every task receives whatever those providers yield at that moment. create wraps
 * the providers in a factory. newInstance builds a task from dependencies that are already
 * resolved, and get joins the two steps.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class SearchTransactionsTaskFactory implements Provider {
  private final Provider<RequestScheduler> dataSourceProvider;

  private final Provider<PagedDataSource> repositoryProvider;

  private final Provider<SessionManager> accountProvider;

  private final Provider<LoginDelegate> sessionProvider;

  public SearchTransactionsTaskFactory(Provider<RequestScheduler> dataSourceProvider,
      Provider<PagedDataSource> repositoryProvider, Provider<SessionManager> accountProvider,
      Provider<LoginDelegate> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Has the same effect as the constructor, so callers can obtain a factory from the four
   * providers without using new.
   */
  public static  SearchTransactionsTaskFactory create(
      Provider<RequestScheduler> dataSourceProvider,
      Provider<PagedDataSource> repositoryProvider, Provider<SessionManager> accountProvider,
      Provider<LoginDelegate> sessionProvider) {
    return new SearchTransactionsTaskFactory(
        dataSourceProvider, repositoryProvider, accountProvider, sessionProvider);
  }

  /**
   * Builds a task directly, without providers; the arguments go to the task constructor in the
   * order received.
   */
  public static  SearchTransactionsTask newInstance(
      RequestScheduler dataSourceProvider, PagedDataSource repositoryProvider,
      SessionManager accountProvider, LoginDelegate sessionProvider) {
    return new SearchTransactionsTask(dataSourceProvider, repositoryProvider, accountProvider, sessionProvider);
  }

  @Override
  public SearchTransactionsTask get() {
    // The provider get calls run in argument order: scheduler, paged data source, session manager,
    // then login delegate.
    return newInstance(
        dataSourceProvider.get(),
        repositoryProvider.get(),
        accountProvider.get(),
        sessionProvider.get());
  }
}
