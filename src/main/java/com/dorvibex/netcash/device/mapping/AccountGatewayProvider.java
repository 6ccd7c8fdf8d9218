/*
 * Builds AccountGateway objects for the injection framework. Each get() call asks the stored
 * helper provider for a JsonParserHelper at that moment and passes it to a new gateway, so this
 * provider caches no gateway.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AccountGatewayProvider implements Provider {
    private final Provider<JsonParserHelper> helperProvider;

    public AccountGatewayProvider(Provider<JsonParserHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static AccountGatewayProvider create(Provider<JsonParserHelper> helperProvider) {
        return new AccountGatewayProvider(helperProvider);
    }

    public static AccountGateway newInstance(JsonParserHelper jsonHelper) {
        return new AccountGateway(jsonHelper);
    }

    @Override
    public AccountGateway get() {
        return newInstance(helperProvider.get());
    }
}
