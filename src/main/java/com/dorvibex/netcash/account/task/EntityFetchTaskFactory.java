/*
 * Provider that creates EntityFetchTaskImpl instances from a RequestScheduler provider and an
 * AccountCache provider.
 */
package com.dorvibex.netcash.account.task;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;

public final class EntityFetchTaskFactory implements Provider {
private final Provider<RequestScheduler> eventBusProvider;

private final Provider<AccountCache> repositoryProvider;

public EntityFetchTaskFactory(Provider<RequestScheduler> eventBusProvider,
    Provider<AccountCache> repositoryProvider) {
  this.eventBusProvider = eventBusProvider;
  this.repositoryProvider = repositoryProvider;
}

@Override
public EntityFetchTaskImpl get() {
 // Both providers are called on each get, so every call yields a fresh task with freshly resolved
 // dependencies.
 return newInstance(eventBusProvider.get(), repositoryProvider.get());
}

public static EntityFetchTaskFactory create(
    Provider<RequestScheduler> eventBusProvider,
    Provider<AccountCache> repositoryProvider) {
  return new EntityFetchTaskFactory(eventBusProvider, repositoryProvider);
}

/**
 * Creates a task directly from concrete dependencies, without using the providers.
 */
public static EntityFetchTaskImpl newInstance(RequestScheduler eventBus, AccountCache repository) {
  return new EntityFetchTaskImpl(eventBus, repository);
}
}
