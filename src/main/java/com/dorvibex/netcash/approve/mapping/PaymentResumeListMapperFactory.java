/*
 * Creates a new PaymentResumeListMapper on each get(), first taking a PaymentResumeMapper from the
 * wrapped provider. The static newInstance builds the factory, and provideInstance builds a mapper
 * straight from a dependency that is already resolved.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PaymentResumeListMapperFactory implements Provider<PaymentResumeListMapper> {
    private final Provider<PaymentResumeMapper> resumeMapperProvider;

    public PaymentResumeListMapperFactory(Provider<PaymentResumeMapper> resumeMapperProvider) {
        this.resumeMapperProvider = resumeMapperProvider;
    }

    public static PaymentResumeListMapperFactory newInstance(Provider<PaymentResumeMapper> resumeMapperProvider) {
        return new PaymentResumeListMapperFactory(resumeMapperProvider);
    }

    public static PaymentResumeListMapper provideInstance(PaymentResumeMapper resumeMapper) {
        return new PaymentResumeListMapper(resumeMapper);
    }

    @Override
    public PaymentResumeListMapper get() {
        // The inner provider is asked on every call, so each list mapper gets whatever instance
        // that provider hands out at that moment.
        return provideInstance(resumeMapperProvider.get());
    }
}
