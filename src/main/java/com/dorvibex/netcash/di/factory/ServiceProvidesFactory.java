/*
 * Yields a PaymentView on demand: get() fetches a PaymentPresenter from the injected provider and
 * routes it through ProviderModule.bindPaymentView. provideServiceClient is static so that code
 * already holding a presenter can convert it without this factory.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.PaymentPresenter;
import com.dorvibex.netcash.operate.payment.PaymentView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProvidesFactory implements Provider {
    private final ProviderModule module;
    /**
     * Asked afresh on each get(); this class stores no presenter, so instance sharing is decided
     * by this provider.
     */
    private final Provider<PaymentPresenter> dependencyProvider;

    public ServiceProvidesFactory(ProviderModule module, Provider<PaymentPresenter> provider) {
        this.module = module;
        this.dependencyProvider = provider;
    }

    public static ServiceProvidesFactory create(ProviderModule module, Provider<PaymentPresenter> provider) {
        return new ServiceProvidesFactory(module, provider);
    }

    public static PaymentView provideServiceClient(ProviderModule module, PaymentPresenter presenter) {
        // A null result from the module raises NullPointerException with this message instead of
        // being returned.
        return (PaymentView) Preconditions.checkNotNull(module.bindPaymentView(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentView get() {
        return provideServiceClient(this.module, this.dependencyProvider.get());
    }
}
