/*
 * Provider that builds AccountDetailLoadTask instances from two injected providers, one for the
 * RequestScheduler and one for the AccountCache.
 */
package com.dorvibex.netcash.account.task;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;

public final class AccountDetailLoadTaskFactory implements Provider {
private final Provider<RequestScheduler> eventBusProvider;

private final Provider<AccountCache> repositoryProvider;

public AccountDetailLoadTaskFactory(Provider<RequestScheduler> eventBusProvider,
    Provider<AccountCache> repositoryProvider) {
  this.eventBusProvider = eventBusProvider;
  this.repositoryProvider = repositoryProvider;
}

@Override
public AccountDetailLoadTask get() {
 // Calls both providers on every get, so each task receives whatever scheduler and cache they hand
 // out at that moment.
 return newInstance(eventBusProvider.get(), repositoryProvider.get());
}

public static AccountDetailLoadTaskFactory create(
    Provider<RequestScheduler> eventBusProvider,
    Provider<AccountCache> repositoryProvider) {
  return new AccountDetailLoadTaskFactory(eventBusProvider, repositoryProvider);
}

/**
 * Builds a task directly from concrete dependencies without going through any provider.
 */
public static AccountDetailLoadTask newInstance(RequestScheduler eventBus, AccountCache repository) {
  return new AccountDetailLoadTask(eventBus, repository);
}
}
