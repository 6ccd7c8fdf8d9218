package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.PaymentModePresenter;
import com.dorvibex.netcash.operate.presenter.PaymentModeView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindPaymentModeViewFactory implements Provider<PaymentModeView> {
  private final ProviderModule module;

  private final Provider<PaymentModePresenter> paymentModePresenterProvider;

  public ProviderBindPaymentModeViewFactory(ProviderModule module, Provider<PaymentModePresenter> paymentModePresenterProvider) {
    this.module = module;
    this.paymentModePresenterProvider = paymentModePresenterProvider;
  }

  @Override
  public PaymentModeView get() {
    return bindPaymentModeView(module, paymentModePresenterProvider.get());
  }

  public static ProviderBindPaymentModeViewFactory create(ProviderModule module, Provider<PaymentModePresenter> paymentModePresenterProvider) {
    return new ProviderBindPaymentModeViewFactory(module, paymentModePresenterProvider);
  }

  public static PaymentModeView bindPaymentModeView(ProviderModule instance, PaymentModePresenter paymentModePresenter) {
    return Preconditions.checkNotNull(instance.bindPaymentModeView(paymentModePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
