/*
 * Supplies an ApprovePaymentsCommand by fetching an ApprovePaymentsTask from implProvider, passing
 * it through ServiceModule.bindPaymentGateway and returning the same task once it is known to be
 * non-null.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPaymentGatewayFactory implements Provider<ApprovePaymentsCommand> {
  /**
   * Must be non-null by the time get() runs, because bindPaymentGateway is invoked on it.
   */
  private final ServiceModule module;

  private final Provider<ApprovePaymentsTask> implProvider;

  public BindPaymentGatewayFactory(
      ServiceModule module, Provider<ApprovePaymentsTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApprovePaymentsCommand get() {
    return bindPaymentGateway(module, implProvider.get());
  }

  public static BindPaymentGatewayFactory create(
      ServiceModule module, Provider<ApprovePaymentsTask> implProvider) {
    return new BindPaymentGatewayFactory(module, implProvider);
  }

  public static ApprovePaymentsCommand bindPaymentGateway(
      ServiceModule instance, ApprovePaymentsTask impl) {
    instance.bindPaymentGateway(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // Returned typed as ApprovePaymentsCommand; no copy or wrapper is made.
    return impl;
  }
}
