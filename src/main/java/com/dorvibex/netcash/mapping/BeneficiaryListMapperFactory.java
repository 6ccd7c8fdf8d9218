/*
 * Hands out a new BeneficiaryListMapper on each get() or newInstance() call; getInstance() returns
 * a single factory that the JVM creates on first access of the holder class.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class BeneficiaryListMapperFactory implements Provider {

    @Override
    public BeneficiaryListMapper get() {
        return newInstance();
    }

    public static BeneficiaryListMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BeneficiaryListMapper newInstance() {
        return new BeneficiaryListMapper();
    }

    private static final class InstanceHolder {
        private static final BeneficiaryListMapperFactory INSTANCE = new BeneficiaryListMapperFactory();
    }
}
