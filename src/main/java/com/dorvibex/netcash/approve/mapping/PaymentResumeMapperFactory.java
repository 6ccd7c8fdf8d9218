/*
 * Creates a new PaymentResumeMapper on every get() or create() call. getInstance() returns one
 * shared factory, which the holder class builds once, on first access.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PaymentResumeMapperFactory implements Provider<PaymentResumeMapper> {
    public static PaymentResumeMapperFactory getInstance() {
        return PaymentResumeMapperHolder.instance;
    }

    public static PaymentResumeMapper create() {
        return new PaymentResumeMapper();
    }

    @Override
    public PaymentResumeMapper get() {
        return create();
    }

    /**
     * The JVM loads this holder only when getInstance first touches it, and it runs the static
     * initializer a single time.
     */
    private static final class PaymentResumeMapperHolder {
        private static final PaymentResumeMapperFactory instance = new PaymentResumeMapperFactory();
    }
}
