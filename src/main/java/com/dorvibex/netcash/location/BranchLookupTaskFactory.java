/*
 * Builds BranchLookupTask instances from injected providers. create wraps the two providers, get
 * takes one scheduler and one repository from them, and newInstance passes both to the task
 * constructor.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class BranchLookupTaskFactory implements Provider<BranchLookupTask> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  public BranchLookupTaskFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public BranchLookupTask get() {
    // Both providers are asked again on each call and a new task is returned, so configuring one
    // task never touches another.
    return newInstance(eventBusProvider.get(), branchRepositoryProvider.get());
  }

  public static BranchLookupTaskFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new BranchLookupTaskFactory(eventBusProvider, branchRepositoryProvider);
  }

  public static BranchLookupTask newInstance(
      RequestScheduler eventBus,
      BranchRepository branchRepository) {
    return new BranchLookupTask(eventBus, branchRepository);
  }
}
