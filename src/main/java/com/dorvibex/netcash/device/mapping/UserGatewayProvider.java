/*
 * Creates UserGateway objects for the injection framework from a helper provider and an
 * account-gateway provider. create and the constructor only store the providers, and nothing is
 * requested from them until get() runs. Each get() builds a new gateway.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class UserGatewayProvider implements Provider {
    private final Provider<JsonParserHelper> helperProvider;
    private final Provider<AccountGateway> accountGatewayProvider;

    public UserGatewayProvider(Provider<JsonParserHelper> helperProvider, Provider<AccountGateway> accountGatewayProvider) {
        this.helperProvider = helperProvider;
        this.accountGatewayProvider = accountGatewayProvider;
    }

    public static UserGatewayProvider create(Provider<JsonParserHelper> helperProvider, Provider<AccountGateway> accountGatewayProvider) {
        return new UserGatewayProvider(helperProvider, accountGatewayProvider);
    }

    public static UserGateway newInstance(JsonParserHelper jsonHelper, AccountGateway accountGateway) {
        return new UserGateway(jsonHelper, accountGateway);
    }

    @Override
    public UserGateway get() {
        // The helper is requested before the account gateway, matching the constructor's parameter
        // order. An AccountGatewayProvider can serve as the second provider.
        return newInstance(helperProvider.get(), accountGatewayProvider.get());
    }
}
