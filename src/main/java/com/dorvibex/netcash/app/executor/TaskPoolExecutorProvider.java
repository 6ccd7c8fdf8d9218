/*
 * Injection factory that builds a new TaskPoolExecutor from the pending-request registry on every
 * get. Each executor builds its own thread pool, though all the pools share one static work queue.
 */
package com.dorvibex.netcash.app.executor;

import com.dorvibex.netcash.scheduling.PendingRequests;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class TaskPoolExecutorProvider implements Provider {
  private final Provider<PendingRequests> registryProvider;

  public TaskPoolExecutorProvider(Provider<PendingRequests> registryProvider) {
    this.registryProvider = registryProvider;
  }

  public static TaskPoolExecutorProvider create(Provider<PendingRequests> registryProvider) {
    return new TaskPoolExecutorProvider(registryProvider);
  }

  public static TaskPoolExecutor newInstance(PendingRequests registry) {
    return new TaskPoolExecutor(registry);
  }

  @Override
  public TaskPoolExecutor get() {
    return newInstance(registryProvider.get());
  }
}
