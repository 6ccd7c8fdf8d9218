/*
 * Supplies DeviceStateMapper objects. getInstance returns one shared provider, created lazily on
 * first use through the nested holder class. get and create build a new mapper on every call.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class DeviceStateMapperProvider implements Provider {
    public DeviceStateMapperProvider() {
    }

    public static DeviceStateMapperProvider getInstance() {
        return DeviceStateMapperProvider.Holder.INSTANCE;
    }

    public static DeviceStateMapper create() {
        return new DeviceStateMapper();
    }

    @Override
    public DeviceStateMapper get() {
        return create();
    }

    private static final class Holder {
        private static final DeviceStateMapperProvider INSTANCE = new DeviceStateMapperProvider();

        private Holder() {
        }
    }
}
