/*
 * Supplies PaymentApproveView from a PaymentResumeListTask: each get() resolves the task,
 * CoreModule.registerPaymentApprove receives it, and the same task is returned after a null check,
 * so it must stay assignable to PaymentApproveView.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApproveViewFactory implements Provider<PaymentApproveView> {
  private final CoreModule module;

  private final Provider<PaymentResumeListTask> provider;

  public PaymentApproveViewFactory(CoreModule module, Provider<PaymentResumeListTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PaymentApproveView get() {
    return provideNotifier(module, provider.get());
  }

  public static PaymentApproveViewFactory create(CoreModule module,
      Provider<PaymentResumeListTask> provider) {
    return new PaymentApproveViewFactory(module, provider);
  }

  public static PaymentApproveView provideNotifier(CoreModule instance,
      PaymentResumeListTask provider) {
    // Called before the null check, so a null task reaches the module first; the returned value is
    // the argument, not this call's result.
    instance.registerPaymentApprove(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
