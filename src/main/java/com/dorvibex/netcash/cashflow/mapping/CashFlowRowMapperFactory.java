/*
 * Supplies CashFlowRowMapper instances: get asks the JSON helper, resource and session providers
 * for one object each and passes them, in that order, to createInstance, which calls the mapper's
 * constructor. A new mapper is built on every get call. The static create method wraps three
 * providers in a factory, and createInstance can build a mapper from objects already at hand.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class CashFlowRowMapperFactory implements Provider {
    private final Provider<JsonParserHelper> apiClientProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<SessionManager> sessionProvider;

    /**
     * Providers are only stored here; none is asked for a value until get runs.
     */
    public CashFlowRowMapperFactory(Provider<JsonParserHelper> apiClientProvider, Provider<ResourceProvider> resourcesProvider, Provider<SessionManager> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.resourcesProvider = resourcesProvider;
        this.sessionProvider = sessionProvider;
    }

    public static CashFlowRowMapperFactory create(Provider<JsonParserHelper> apiClientProvider, Provider<ResourceProvider> resourcesProvider, Provider<SessionManager> sessionProvider) {
        return new CashFlowRowMapperFactory(apiClientProvider, resourcesProvider, sessionProvider);
    }

    public static CashFlowRowMapper createInstance(JsonParserHelper apiClient, ResourceProvider resources, SessionManager sessionManager) {
        return new CashFlowRowMapper(apiClient, resources, sessionManager);
    }

    @Override
    public CashFlowRowMapper get() {
        return createInstance(apiClientProvider.get(), resourcesProvider.get(), sessionProvider.get());
    }
}
