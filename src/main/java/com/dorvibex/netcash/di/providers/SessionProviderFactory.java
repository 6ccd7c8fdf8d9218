/*
 * Returns a PaymentState through the static provideSession, which calls the OperativeModule and
 * throws NullPointerException if that call yields null. The class stores nothing but the module
 * reference. Whether two get() calls return one shared PaymentState is decided by
 * providePaymentState, not here.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import dagger.internal.Preconditions;

/**
 * A provider with no inputs. Every get() asks OperativeModule.providePaymentState for the
 * PaymentState.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionProviderFactory implements Provider<PaymentState> {
  private final OperativeModule module;

  public SessionProviderFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public PaymentState get() {
    return provideSession(module);
  }

  public static SessionProviderFactory create(OperativeModule module) {
    return new SessionProviderFactory(module);
  }

  public static PaymentState provideSession(OperativeModule module) {
    PaymentState i = module.providePaymentState();
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
