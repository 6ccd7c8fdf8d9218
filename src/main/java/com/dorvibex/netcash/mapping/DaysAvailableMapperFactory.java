/*
 * Hands out a new DaysAvailableMapper on each get() or newInstance() call; getInstance() returns a
 * single factory that the JVM creates on first access of the holder class.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class DaysAvailableMapperFactory implements Provider {

        @Override
        public DaysAvailableMapper get() {
            return newInstance();
        }

    public static DaysAvailableMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DaysAvailableMapper newInstance() {
        return new DaysAvailableMapper();
    }

    private static final class InstanceHolder {
        private static final DaysAvailableMapperFactory INSTANCE = new DaysAvailableMapperFactory();
    }
}
