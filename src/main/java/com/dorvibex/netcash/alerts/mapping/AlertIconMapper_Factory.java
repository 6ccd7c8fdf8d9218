/*
 * Keeps one shared factory, created when InstanceHolder is first initialized by getInstance. It
 * builds a new AlertIconMapper on every get or newInstance call.
 */
package com.dorvibex.netcash.alerts.mapping;

import javax.inject.Provider;

public final class AlertIconMapper_Factory implements Provider {
    public static AlertIconMapper_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AlertIconMapper newInstance() {
        return new AlertIconMapper();
    }

    @Override
    public AlertIconMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final AlertIconMapper_Factory INSTANCE = new AlertIconMapper_Factory();
    }
}
