/*
 * Turns a PaymentResumeListTask into a PaymentApproveView: implProvider yields the task,
 * ServiceModule.bindDocumentRepository receives it, and the same reference is returned after a
 * null check. Construction only stores the two collaborators.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindDocumentRepositoryFactory implements Provider<PaymentApproveView> {
  private final ServiceModule module;

  private final Provider<PaymentResumeListTask> implProvider;

  public BindDocumentRepositoryFactory(
      ServiceModule module, Provider<PaymentResumeListTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentApproveView get() {
    return bindDocumentRepository(module, implProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments and no extra validation.
   */
  public static BindDocumentRepositoryFactory create(
      ServiceModule module, Provider<PaymentResumeListTask> implProvider) {
    return new BindDocumentRepositoryFactory(module, implProvider);
  }

  public static PaymentApproveView bindDocumentRepository(
      ServiceModule instance, PaymentResumeListTask impl) {
    instance.bindDocumentRepository(impl);
    // Throws NullPointerException with this message when implProvider produced null; otherwise
    // impl is returned unchanged.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
