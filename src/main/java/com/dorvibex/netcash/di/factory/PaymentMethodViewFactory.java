/*
 * Supplies a PaymentMethodView backed by a PaymentMethodSelectionPresenter.
 * ProviderModule.bindPaymentMethodView returns the presenter unchanged as the view type, and the
 * result is null-checked.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.operate.selection.PaymentMethodSelectionPresenter;
import com.dorvibex.netcash.operate.selection.PaymentMethodView;

import javax.inject.Provider;

public final class PaymentMethodViewFactory implements Provider<PaymentMethodView> {
  private final ProviderModule module;

  private final Provider<PaymentMethodSelectionPresenter> provider;

  public PaymentMethodViewFactory(
      ProviderModule module, Provider<PaymentMethodSelectionPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentMethodViewFactory create(
      ProviderModule module, Provider<PaymentMethodSelectionPresenter> provider) {
    return new PaymentMethodViewFactory(module, provider);
  }

  /**
   * The parameter named view is the presenter. It comes back as the same object, so the check can
   * fail only if the presenter provider gave null.
   */
  public static PaymentMethodView providePaymentMethodView(
      ProviderModule instance, PaymentMethodSelectionPresenter view) {
    PaymentMethodView methodView = instance.bindPaymentMethodView(view);
    Preconditions.checkNotNull(methodView, "Cannot return null from a non-@Nullable @Provides method");
    return methodView;
  }

  @Override
  public PaymentMethodView get() {
    // Fetches the presenter from its provider on every call.
    return providePaymentMethodView(module, provider.get());
  }
}
