/*
 * Builds DeviceGateway objects for the injection framework. Each get() call asks the stored helper
 * provider for a JsonParserHelper at that moment and passes it to a new gateway, so this provider
 * caches no gateway.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class DeviceGatewayProvider implements Provider {
    private final Provider<JsonParserHelper> helperProvider;

    public DeviceGatewayProvider(Provider<JsonParserHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static DeviceGatewayProvider create(Provider<JsonParserHelper> helperProvider) {
        return new DeviceGatewayProvider(helperProvider);
    }

    public static DeviceGateway newInstance(JsonParserHelper jsonHelper) {
        return new DeviceGateway(jsonHelper);
    }

    @Override
    public DeviceGateway get() {
        return newInstance(helperProvider.get());
    }
}
