/*
 * Injection factory that builds a new SessionRefreshTask on every get, around the cache drawn from
 * the wrapped provider. create wraps a provider, and newInstance builds a task from a cache
 * directly.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.cache.AccountCache;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class SessionRefreshTaskProvider implements Provider {
  private final Provider<AccountCache> repositoryProvider;

  public SessionRefreshTaskProvider(Provider<AccountCache> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SessionRefreshTaskProvider create(Provider<AccountCache> repositoryProvider) {
    return new SessionRefreshTaskProvider(repositoryProvider);
  }

  public static SessionRefreshTask newInstance(AccountCache repository) {
    return new SessionRefreshTask(repository);
  }

  @Override
  public SessionRefreshTask get() {
    return newInstance(repositoryProvider.get());
  }
}
