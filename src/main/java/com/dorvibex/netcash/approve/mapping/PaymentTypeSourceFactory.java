/*
 * Provider that makes a new PaymentTypeSource on each get and resolves the mapper provider at that
 * time. The static create wraps a mapper provider, and newInstance builds a source from a ready
 * mapper.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PaymentTypeSourceFactory implements Provider<PaymentTypeSource> {
    private final Provider<PaymentTypeMapper> mapperProvider;

    public PaymentTypeSourceFactory(Provider<PaymentTypeMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PaymentTypeSource get() {
        return newInstance(mapperProvider.get());
    }

    public static PaymentTypeSourceFactory create(Provider<PaymentTypeMapper> mapperProvider) {
      return new PaymentTypeSourceFactory(mapperProvider);
    }

    public static PaymentTypeSource newInstance(PaymentTypeMapper mapper) {
      return new PaymentTypeSource(mapper);
    }
}
