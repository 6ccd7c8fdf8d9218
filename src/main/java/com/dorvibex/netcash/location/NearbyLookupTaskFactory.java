/*
 * Builds NearbyLookupTask instances from injected providers. create wraps the scheduler and
 * repository providers, and get takes one of each and passes them through newInstance to the task
 * constructor.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class NearbyLookupTaskFactory implements Provider<NearbyLookupTask> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  public NearbyLookupTaskFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public NearbyLookupTask get() {
    // Every call yields a new task, so its location and refresh flag are never shared with other
    // tasks built here.
    return newInstance(eventBusProvider.get(), branchRepositoryProvider.get());
  }

  public static NearbyLookupTaskFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new NearbyLookupTaskFactory(eventBusProvider, branchRepositoryProvider);
  }

  public static NearbyLookupTask newInstance(
      RequestScheduler eventBus,
      BranchRepository branchRepository) {
    return new NearbyLookupTask(eventBus, branchRepository);
  }
}
