/*
 * Each get() asks the provider for an SmbFormPresenter and passes it to providePayment, which
 * hands it to the module and returns that same presenter typed as SmbFormView. No instance is held
 * between calls.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.SmbFormPresenter;
import com.dorvibex.netcash.operate.payment.SmbFormView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves SmbFormView as the SmbFormPresenter instance, after it is registered with
 * ProviderModule.
 */
public final class PaymentFactory implements Provider<SmbFormView> {
    private final ProviderModule module;
    private final Provider<SmbFormPresenter> provider;

    public PaymentFactory(ProviderModule module, Provider<SmbFormPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PaymentFactory create(ProviderModule module, Provider<SmbFormPresenter> provider) {
        return new PaymentFactory(module, provider);
    }

    public static SmbFormView providePayment(ProviderModule module, SmbFormPresenter presenter) {
        module.bindSmbFormView(presenter);
        // bindSmbFormView has already run by this point, even for null. The cast throws
        // ClassCastException if the presenter does not implement SmbFormView.
        return (SmbFormView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmbFormView get() {
        return providePayment(module, provider.get());
    }
}
