package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;

import javax.inject.Provider;

/**
 * CustomerDetails comes from module.providePabAdapter() on every get(); nothing is cached, so
 * instance reuse is up to the module.
 */
public final class PaymentFactory implements Provider {
  private final DomainEntityModule module;

  public PaymentFactory(DomainEntityModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetails get() {
    return providePayment(module);
  }

  public static PaymentFactory create(DomainEntityModule module) {
    return new PaymentFactory(module);
  }

  public static CustomerDetails providePayment(DomainEntityModule module) {
    CustomerDetails details = module.providePabAdapter();
    f.a.b.c(details, "Cannot return null from a non-@Nullable @Provides method");
    return details;
  }
}
