/*
 * Creates a new StatusIconMapper on every get() or create() call. getInstance() returns one
 * factory, which the holder class builds lazily once.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class StatusIconMapperFactory implements Provider<StatusIconMapper> {
    public static StatusIconMapperFactory getInstance() {
        return StatusIconMapperHolder.instance;
    }

    public static StatusIconMapper create() {
        return new StatusIconMapper();
    }

    @Override
    public StatusIconMapper get() {
        return create();
    }

    private static final class StatusIconMapperHolder {
        private static final StatusIconMapperFactory instance = new StatusIconMapperFactory();
    }
}
