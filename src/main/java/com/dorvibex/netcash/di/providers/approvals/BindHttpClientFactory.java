/*
 * Hands out the UnapprovePaymentsTask from implProvider typed as UnapprovePaymentsCommand, after
 * routing it through the module and checking it is not null; the factory itself holds only its two
 * constructor arguments.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UnapprovePaymentsCommand through ServiceModule.bindHttpClient.
 */
public final class BindHttpClientFactory implements Provider<UnapprovePaymentsCommand> {
  private final ServiceModule module;

  private final Provider<UnapprovePaymentsTask> implProvider;

  public BindHttpClientFactory(ServiceModule module, Provider<UnapprovePaymentsTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UnapprovePaymentsCommand get() {
    // Delegates to the public static helper, which can also be called directly with a module and a
    // task.
    return bindHttpClient(module, implProvider.get());
  }

  public static BindHttpClientFactory create(
      ServiceModule module, Provider<UnapprovePaymentsTask> implProvider) {
    return new BindHttpClientFactory(module, implProvider);
  }

  public static UnapprovePaymentsCommand bindHttpClient(ServiceModule instance, UnapprovePaymentsTask impl) {
    instance.bindHttpClient(impl);
    // A null impl reaches this line intact because bindHttpClient returns its argument, and then
    // throws NullPointerException.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
