/*
 * Supplies CashFlowListMapper instances: each get call asks both providers for a JsonParserHelper
 * and a CashFlowRowMapper and builds a new mapper from them through createInstance. The static
 * create method wraps two providers in a factory, and createInstance builds a mapper directly from
 * ready objects without any provider.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class CashFlowListMapperFactory implements Provider {
    private final Provider<JsonParserHelper> apiClientProvider;

    private final Provider<CashFlowRowMapper> rowMapperProvider;

    public CashFlowListMapperFactory(Provider<JsonParserHelper> apiClientProvider, Provider<CashFlowRowMapper> rowMapperProvider) {
        this.apiClientProvider = apiClientProvider;
        this.rowMapperProvider = rowMapperProvider;
    }

    public static CashFlowListMapperFactory create(Provider<JsonParserHelper> apiClientProvider, Provider<CashFlowRowMapper> rowMapperProvider) {
        return new CashFlowListMapperFactory(apiClientProvider, rowMapperProvider);
    }

    public static CashFlowListMapper createInstance(JsonParserHelper apiClient, CashFlowRowMapper rowMapper) {
        return new CashFlowListMapper(apiClient, rowMapper);
    }

    @Override
    public CashFlowListMapper get() {
        return createInstance(apiClientProvider.get(), rowMapperProvider.get());
    }
}
