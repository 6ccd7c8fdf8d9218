package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;

import javax.inject.Provider;

/**
 * CustomerDetails comes from module.provideCustomerDetails() on every get(); nothing is cached, so
 * instance reuse is up to the module.
 */
public final class PaymentFactory implements Provider {
  private final OperativeModule module;

  public PaymentFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetails get() {
    return providePayment(module);
  }

  public static PaymentFactory create(OperativeModule module) {
    return new PaymentFactory(module);
  }

  public static CustomerDetails providePayment(OperativeModule module) {
    CustomerDetails details = module.provideCustomerDetails();
    Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable @Provides method");
    return details;
  }
}
