/*
 * Resolves a FlagSettableBuilder lazily. Nothing is built when the factory is created; each get()
 * call fetches a PaymentResumeTask4, runs the module conversion and null-checks the result.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.payment.resume.FlagSettableBuilder;
import com.dorvibex.netcash.payment.resume.PaymentResumeTask4;

import javax.inject.Provider;

/**
 * Supplies the FlagSettableBuilder that CoreModule.bindFlagSettableBuilder makes from a
 * PaymentResumeTask4.
 */
public final class FlagSettableBuilderFactory implements Provider<FlagSettableBuilder> {
  private final CoreModule module;

  /**
   * Queried on every get(); whether the same PaymentResumeTask4 comes back each time depends on
   * how this provider was set up.
   */
  private final Provider<PaymentResumeTask4> provider;

  public FlagSettableBuilderFactory(CoreModule module, Provider<PaymentResumeTask4> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FlagSettableBuilderFactory create(
      CoreModule module, Provider<PaymentResumeTask4> provider) {
    return new FlagSettableBuilderFactory(module, provider);
  }

  public static FlagSettableBuilder provideFlagSettableBuilder(
      CoreModule instance, PaymentResumeTask4 paymentResumeTask) {
    FlagSettableBuilder builder = instance.bindFlagSettableBuilder(paymentResumeTask);
    // A null from the module surfaces here as a NullPointerException with this message.
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }

  @Override
  public FlagSettableBuilder get() {
    return provideFlagSettableBuilder(module, provider.get());
  }
}
