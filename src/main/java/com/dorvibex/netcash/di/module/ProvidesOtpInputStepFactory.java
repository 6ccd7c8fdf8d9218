/*
 * Supplies an OtpInputStep: get() asks the provider for a ValidateAdminUserTask, passes it to
 * ServiceCatalogComponent.provideOtpInputStep and returns that task itself as an OtpInputStep.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.OtpInputStep;
import com.dorvibex.netcash.accounts.tasks.ValidateAdminUserTask;

import javax.inject.Provider;

public final class ProvidesOtpInputStepFactory implements Provider<OtpInputStep> {
  private final ServiceCatalogComponent module;

  private final Provider<ValidateAdminUserTask> validateAdminUserTaskProvider;

  public ProvidesOtpInputStepFactory(
      ServiceCatalogComponent module, Provider<ValidateAdminUserTask> validateAdminUserTaskProvider) {
    this.module = module;
    this.validateAdminUserTaskProvider = validateAdminUserTaskProvider;
  }

  @Override
  public OtpInputStep get() {
    return proxyProvideOtpInputStep(module, validateAdminUserTaskProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideOtpInputStep(ValidateAdminUserTask)} and returns the null-checked argument. */
  public static OtpInputStep proxyProvideOtpInputStep(
      ServiceCatalogComponent instance, ValidateAdminUserTask caller) {
    // The component method's return value is ignored, so what it produces never reaches the
    // caller.
    instance.provideOtpInputStep(caller);
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the task object implements OtpInputStep; otherwise
    // ClassCastException is thrown here.
    return (OtpInputStep) caller;
  }
}
