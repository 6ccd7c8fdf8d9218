/*
 * Supplies a BranchRepository by taking a BranchRepositoryImpl from serviceProvider on each get()
 * and returning that instance through provideBranchRepository. The static create wires the module
 * and provider together, and nothing is stored between calls.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.branches.BranchRepositoryImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchRepositoryFactory implements Provider<BranchRepository> {
  private final RepositoryModule module;

  private final Provider<BranchRepositoryImpl> serviceProvider;

  public BranchRepositoryFactory(RepositoryModule module,
      Provider<BranchRepositoryImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BranchRepository get() {
    return provideBranchRepository(module, serviceProvider.get());
  }

  public static BranchRepositoryFactory create(RepositoryModule module,
      Provider<BranchRepositoryImpl> serviceProvider) {
    return new BranchRepositoryFactory(module, serviceProvider);
  }

  public static BranchRepository provideBranchRepository(RepositoryModule instance,
      BranchRepositoryImpl service) {
    // bindBranchRepository is called only for its effects; its return value is not used, and the
    // object handed back is the service argument itself.
    instance.bindBranchRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
