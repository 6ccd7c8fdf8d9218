/*
 * Creates SessionContext objects for the injection framework. get() first obtains a DeviceGateway
 * and then a JsonParserHelper from the two stored providers, in constructor-argument order, and
 * passes them to newInstance. Each call builds a fresh context. Whether its dependencies are also
 * fresh depends on the providers handed to create.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class SessionContextProvider implements Provider {
    private final Provider<DeviceGateway> gatewayProvider;
    private final Provider<JsonParserHelper> helperProvider;

    public SessionContextProvider(Provider<DeviceGateway> gatewayProvider, Provider<JsonParserHelper> helperProvider) {
        this.gatewayProvider = gatewayProvider;
        this.helperProvider = helperProvider;
    }

    public static SessionContextProvider create(Provider<DeviceGateway> gatewayProvider, Provider<JsonParserHelper> helperProvider) {
        return new SessionContextProvider(gatewayProvider, helperProvider);
    }

    public static SessionContext newInstance(DeviceGateway deviceGateway, JsonParserHelper jsonHelper) {
        return new SessionContext(deviceGateway, jsonHelper);
    }

    @Override
    public SessionContext get() {
        return newInstance(gatewayProvider.get(), helperProvider.get());
    }
}
