/*
 * Provider of DeviceListMapper objects. get() pulls a DeviceMapper from its provider and passes it
 * to newInstance, so each call builds a new list mapper. create() only wraps the provider.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

/**
 * Factory for {@link DeviceListMapper}
 */
public final class DeviceListMapperFactory implements Provider<DeviceListMapper> {

    private final Provider<DeviceMapper> deviceMapperProvider;

    public DeviceListMapperFactory(Provider<DeviceMapper> deviceMapperProvider) {

        this.deviceMapperProvider = deviceMapperProvider;
    }

    @Override
    public DeviceListMapper get() {

        // The DeviceMapper is fetched on every call.
        return newInstance(this.deviceMapperProvider.get());
    }

    public static DeviceListMapperFactory create(Provider<DeviceMapper> deviceMapperProvider) {

        return new DeviceListMapperFactory(deviceMapperProvider);
    }

    public static DeviceListMapper newInstance(DeviceMapper deviceMapper) {

        return new DeviceListMapper(deviceMapper);
    }
}
