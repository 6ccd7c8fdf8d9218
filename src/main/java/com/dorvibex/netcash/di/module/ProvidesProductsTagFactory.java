package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.DeleteUserTask;
import com.dorvibex.netcash.accounts.tasks.DeleteUserAction;

import javax.inject.Provider;

/**
 * Supplies DeleteUserAction. Each get() asks the task provider again and keeps nothing between calls.
 */
public final class ProvidesProductsTagFactory implements Provider<DeleteUserAction> {
  private final ServiceCatalogComponent module;

  private final Provider<DeleteUserTask> deleteUserTaskProvider;

  public ProvidesProductsTagFactory(
      ServiceCatalogComponent module, Provider<DeleteUserTask> deleteUserTaskProvider) {
    this.module = module;
    this.deleteUserTaskProvider = deleteUserTaskProvider;
  }

  @Override
  public DeleteUserAction get() {
    return proxyProvideProductsTag(module, deleteUserTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideProductsTag(DeleteUserTask)} and returns the null-checked argument. */
  public static DeleteUserAction proxyProvideProductsTag(
      ServiceCatalogComponent instance, DeleteUserTask caller) {
    // The module method's return value is discarded. What comes back is the DeleteUserTask
    // argument itself, and the cast throws ClassCastException if it does not implement
    // DeleteUserAction.
    instance.provideProductsTag(caller);
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    return (DeleteUserAction) caller;
  }
}
