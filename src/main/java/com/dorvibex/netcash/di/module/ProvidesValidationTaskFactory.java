/*
 * Supplies a ValidationTask: get() takes an OperationLoadTask from its provider, hands it to
 * ServiceCatalogComponent.provideValidationTask and returns the load task itself, cast to
 * ValidationTask.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.OperationLoadTask;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;

import javax.inject.Provider;

public final class ProvidesValidationTaskFactory implements Provider<ValidationTask> {
  private final ServiceCatalogComponent module;

  private final Provider<OperationLoadTask> operationLoadTaskProvider;

  public ProvidesValidationTaskFactory(
      ServiceCatalogComponent module, Provider<OperationLoadTask> operationLoadTaskProvider) {
    this.module = module;
    this.operationLoadTaskProvider = operationLoadTaskProvider;
  }

  @Override
  public ValidationTask get() {
    return proxyProvideValidationTask(module, operationLoadTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideValidationTask(OperationLoadTask)} and returns the null-checked argument. */
  public static ValidationTask proxyProvideValidationTask(
      ServiceCatalogComponent instance, OperationLoadTask caller) {
    // Whatever provideValidationTask returns is ignored.
    instance.provideValidationTask(caller);
    // The null check follows the component call, so a null task reaches that call first.
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException results if the OperationLoadTask instance does not implement
    // ValidationTask.
    return (ValidationTask) caller;
  }
}
