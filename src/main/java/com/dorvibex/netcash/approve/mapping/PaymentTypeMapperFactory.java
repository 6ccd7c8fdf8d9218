/*
 * Provider for PaymentTypeMapper. The factory itself is a single shared instance, created lazily
 * the first time the nested holder class is used, while each get still returns a new mapper.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PaymentTypeMapperFactory implements Provider<PaymentTypeMapper> {

    @Override
    public PaymentTypeMapper get() {
        return createMapper();
    }

    public static PaymentTypeMapperFactory create() {
      return InstanceHolder.INSTANCE;
    }

    public static PaymentTypeMapper createMapper() {
      return new PaymentTypeMapper();
    }

    private static final class InstanceHolder {
      static final PaymentTypeMapperFactory INSTANCE = new PaymentTypeMapperFactory();
    }
}
