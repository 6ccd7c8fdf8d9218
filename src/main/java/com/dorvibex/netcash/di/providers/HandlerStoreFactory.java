/*
 * Supplies PaymentsRepository using an ApproveReviewPaymentsRepository from dependencyProvider.
 * The value is given to RepositoryModule.bindCardStore, whose result is ignored, and is then
 * null-checked and returned as the same object.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.approve.repository.ApproveReviewPaymentsRepository;
import com.dorvibex.netcash.approve.repository.PaymentsRepository;

import javax.inject.Provider;

public final class HandlerStoreFactory implements Provider {
  private final RepositoryModule module;

  private final Provider<ApproveReviewPaymentsRepository> dependencyProvider;

  public HandlerStoreFactory(RepositoryModule module,
      Provider<ApproveReviewPaymentsRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PaymentsRepository get() {
    // The provider is consulted each time, so no repository instance is cached here.
    return provideHandlerStore(module, dependencyProvider.get());
  }

  public static HandlerStoreFactory create(RepositoryModule module,
      Provider<ApproveReviewPaymentsRepository> dependencyProvider) {
    return new HandlerStoreFactory(module, dependencyProvider);
  }

  public static PaymentsRepository provideHandlerStore(RepositoryModule module,
      ApproveReviewPaymentsRepository dependency) {
    module.bindCardStore(dependency);
    // Throws NullPointerException with this message for a null repository.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
