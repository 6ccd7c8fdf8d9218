/*
 * Creates a new PaymentStatusMapWrapper on each get() from a status mapper taken from the wrapped
 * provider. The static newInstance builds the factory, and provideInstance builds the wrapper
 * straight from a mapper that is already resolved.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PaymentStatusMapWrapperFactory implements Provider<PaymentStatusMapWrapper> {
    private final Provider<PaymentStatusMapper> statusMapperProvider;

    public PaymentStatusMapWrapperFactory(Provider<PaymentStatusMapper> statusMapperProvider) {
        this.statusMapperProvider = statusMapperProvider;
    }

    public static PaymentStatusMapWrapperFactory newInstance(Provider<PaymentStatusMapper> statusMapperProvider) {
        return new PaymentStatusMapWrapperFactory(statusMapperProvider);
    }

    public static PaymentStatusMapWrapper provideInstance(PaymentStatusMapper statusMapper) {
        return new PaymentStatusMapWrapper(statusMapper);
    }

    @Override
    public PaymentStatusMapWrapper get() {
        // The inner provider is asked on each call, so the wrapper shares whatever scoping that
        // provider applies.
        return provideInstance(statusMapperProvider.get());
    }
}
