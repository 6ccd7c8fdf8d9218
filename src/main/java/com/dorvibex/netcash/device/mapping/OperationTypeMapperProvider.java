/*
 * Supplies OperationTypeMapper objects. getInstance returns one shared provider, created lazily on
 * first use through the nested holder class. get and create build a new mapper on every call.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class OperationTypeMapperProvider implements Provider {
    public OperationTypeMapperProvider() {
    }

    public static OperationTypeMapperProvider getInstance() {
        return OperationTypeMapperProvider.Holder.INSTANCE;
    }

    public static OperationTypeMapper create() {
        return new OperationTypeMapper();
    }

    @Override
    public OperationTypeMapper get() {
        return create();
    }

    private static final class Holder {
        private static final OperationTypeMapperProvider INSTANCE = new OperationTypeMapperProvider();

        private Holder() {
        }
    }
}
