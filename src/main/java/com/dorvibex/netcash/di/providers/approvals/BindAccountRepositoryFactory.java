/*
 * Supplies a BulkUpdateRequest by taking a BulkChildrenUpdateTask from implProvider and passing it
 * through ServiceModule.bindAccountRepository, which returns the same object; nothing is cached
 * between calls.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.payment.resume.BulkChildrenUpdateTask;
import com.dorvibex.netcash.payment.resume.BulkUpdateRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAccountRepositoryFactory implements Provider<BulkUpdateRequest> {
  private final ServiceModule module;

  private final Provider<BulkChildrenUpdateTask> implProvider;

  public BindAccountRepositoryFactory(
      ServiceModule module, Provider<BulkChildrenUpdateTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BulkUpdateRequest get() {
    // Each call asks implProvider again, so whether instances are shared is decided by that
    // provider.
    return bindAccountRepository(module, implProvider.get());
  }

  public static BindAccountRepositoryFactory create(
      ServiceModule module, Provider<BulkChildrenUpdateTask> implProvider) {
    return new BindAccountRepositoryFactory(module, implProvider);
  }

  public static BulkUpdateRequest bindAccountRepository(
      ServiceModule instance, BulkChildrenUpdateTask impl) {
    instance.bindAccountRepository(impl);
    // A null impl passes through the module unchanged and fails here with NullPointerException.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
