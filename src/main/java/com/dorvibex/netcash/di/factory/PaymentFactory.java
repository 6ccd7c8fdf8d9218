package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.PaymentPresenter2;
import com.dorvibex.netcash.operate.payment.PaymentView2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves PaymentView2 as the PaymentPresenter2 instance, after it is registered with
 * ProviderModule.
 */
public final class PaymentFactory implements Provider<PaymentView2> {
    private final ProviderModule module;
    private final Provider<PaymentPresenter2> provider;

    public PaymentFactory(ProviderModule module, Provider<PaymentPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PaymentFactory create(ProviderModule module, Provider<PaymentPresenter2> provider) {
        return new PaymentFactory(module, provider);
    }

    /**
     * bindPaymentPresenter runs first; the same presenter is returned, and null throws
     * NullPointerException.
     */
    public static PaymentView2 providePayment(ProviderModule module, PaymentPresenter2 presenter) {
        module.bindPaymentView2(presenter);
        return (PaymentView2) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentView2 get() {
        // Asks the provider on every call; nothing is cached here.
        return providePayment(module, provider.get());
    }
}
