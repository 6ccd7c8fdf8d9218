/*
 * Provider that creates AccountLookupTaskImpl instances from a RequestScheduler provider and an
 * AccountCache provider.
 */
package com.dorvibex.netcash.account.task;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;

public final class AccountLookupTaskFactory implements Provider {
private final Provider<RequestScheduler> eventBusProvider;

private final Provider<AccountCache> repositoryProvider;

public AccountLookupTaskFactory(Provider<RequestScheduler> eventBusProvider,
    Provider<AccountCache> repositoryProvider) {
  this.eventBusProvider = eventBusProvider;
  this.repositoryProvider = repositoryProvider;
}

@Override
public AccountLookupTaskImpl get() {
 // Each call resolves both providers again and returns a new, unconfigured task; configure must be
 // called before run.
 return newInstance(eventBusProvider.get(), repositoryProvider.get());
}

public static AccountLookupTaskFactory create(
    Provider<RequestScheduler> eventBusProvider,
    Provider<AccountCache> repositoryProvider) {
  return new AccountLookupTaskFactory(eventBusProvider, repositoryProvider);
}

/**
 * Creates a lookup task directly from concrete dependencies, without going through providers.
 */
public static AccountLookupTaskImpl newInstance(RequestScheduler eventBus, AccountCache repository) {
  return new AccountLookupTaskImpl(eventBus, repository);
}
}
