/*
 * Lazily created singleton provider that hands out a new stateless OperationTypeIconMapper on
 * every get.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

public final class OperationTypeIconMapperFactory implements Provider<OperationTypeIconMapper> {
    
    @Override
    public OperationTypeIconMapper get() {
        // Returns a new mapper on each call; only the factory itself is shared.
        return newInstance();
    }
    
    public static OperationTypeIconMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }
    
    public static OperationTypeIconMapper newInstance() {
        return new OperationTypeIconMapper();
    }
    
    /**
     * The holder is initialized on first access to INSTANCE, so the shared factory is created
     * once, on the first call to create.
     */
    private static final class InstanceHolder {
        private static final OperationTypeIconMapperFactory INSTANCE = new OperationTypeIconMapperFactory();
    }
}
