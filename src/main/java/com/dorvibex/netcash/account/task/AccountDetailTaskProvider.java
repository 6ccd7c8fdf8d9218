/*
 * Injection factory for AccountDetailTask. get pulls a scheduler and a cache from the two wrapped
 * providers and builds a new task on every call, while create and newInstance let callers build
 * the factory or the task directly.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class AccountDetailTaskProvider implements Provider {
  private final Provider<RequestScheduler> uiPosterProvider;
  private final Provider<AccountCache> repositoryProvider;

  public AccountDetailTaskProvider(
      Provider<RequestScheduler> uiPosterProvider,
      Provider<AccountCache> repositoryProvider) {
    this.uiPosterProvider = uiPosterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountDetailTaskProvider create(
      Provider<RequestScheduler> uiPosterProvider,
      Provider<AccountCache> repositoryProvider) {
    return new AccountDetailTaskProvider(uiPosterProvider, repositoryProvider);
  }

  public static AccountDetailTask newInstance(
          RequestScheduler uiPoster, AccountCache repository) {
    return new AccountDetailTask(uiPoster, repository);
  }

  @Override
  public AccountDetailTask get() {
    // Nothing is cached, so each call returns a separate task with its own selected transaction.
    return newInstance(uiPosterProvider.get(), repositoryProvider.get());
  }
}
