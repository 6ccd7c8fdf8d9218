/*
 * Supplies an ApprovalSubmitter by resolving an ApprovalSubmitTask, passing it to
 * CoreModule.registerApprovalSubmit and returning that same task, so ApprovalSubmitTask has to
 * stay assignable to ApprovalSubmitter.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitTask;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalSubmitterFactory implements Provider<ApprovalSubmitter> {
  private final CoreModule module;

  private final Provider<ApprovalSubmitTask> provider;

  public ApprovalSubmitterFactory(CoreModule module, Provider<ApprovalSubmitTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApprovalSubmitter get() {
    // Nothing is cached here, so every get() asks the provider again, and whether callers share
    // one task depends only on how that provider is scoped.
    return provideLinker(module, provider.get());
  }

  public static ApprovalSubmitterFactory create(CoreModule module,
      Provider<ApprovalSubmitTask> provider) {
    return new ApprovalSubmitterFactory(module, provider);
  }

  public static ApprovalSubmitter provideLinker(CoreModule instance, ApprovalSubmitTask provider) {
    instance.registerApprovalSubmit(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
