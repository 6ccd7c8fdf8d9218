/*
 * Creates a new PaymentStatusMapper on every get() or create() call. getInstance() returns one
 * shared factory, which the nested holder class builds once, the first time it is used.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PaymentStatusMapperFactory implements Provider<PaymentStatusMapper> {
    public static PaymentStatusMapperFactory getInstance() {
        return PaymentStatusMapperHolder.instance;
    }

    public static PaymentStatusMapper create() {
        return new PaymentStatusMapper();
    }

    @Override
    public PaymentStatusMapper get() {
        return create();
    }

    private static final class PaymentStatusMapperHolder {
        private static final PaymentStatusMapperFactory instance = new PaymentStatusMapperFactory();
    }
}
