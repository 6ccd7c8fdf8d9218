/*
 * Supplies an UnlockRequest: on each get() it takes an UnlockTask from its provider, passes it to
 * ServiceCatalogComponent.provideUnlockRequest and returns the task cast to UnlockRequest.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.UnlockRequest;
import com.dorvibex.netcash.accounts.tasks.UnlockTask;

import javax.inject.Provider;

public final class ProvidesUnlockRequestFactory implements Provider<UnlockRequest> {
  private final ServiceCatalogComponent module;

  private final Provider<UnlockTask> unlockTaskProvider;

  public ProvidesUnlockRequestFactory(
      ServiceCatalogComponent module, Provider<UnlockTask> unlockTaskProvider) {
    this.module = module;
    this.unlockTaskProvider = unlockTaskProvider;
  }

  @Override
  public UnlockRequest get() {
    return proxyProvideUnlockRequest(module, unlockTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideUnlockRequest(UnlockTask)} and returns the null-checked argument. */
  public static UnlockRequest proxyProvideUnlockRequest(ServiceCatalogComponent instance, UnlockTask caller) {
    // The component's return value is not used; callers receive the argument.
    instance.provideUnlockRequest(caller);
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // A task that does not implement UnlockRequest causes ClassCastException here.
    return (UnlockRequest) caller;
  }
}
