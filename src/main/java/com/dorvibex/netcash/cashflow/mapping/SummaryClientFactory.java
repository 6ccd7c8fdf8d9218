/*
 * Supplies SummaryClient instances: each get call takes a JsonParserHelper and a SessionManager
 * from the two stored providers and passes them to createInstance, which calls the client's
 * constructor. The static create method wraps two providers in a new factory, and createInstance
 * builds a client from objects already at hand, without going through providers.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class SummaryClientFactory implements Provider {
    private final Provider<JsonParserHelper> apiClientProvider;

    private final Provider<SessionManager> sessionProvider;

    public SummaryClientFactory(Provider<JsonParserHelper> apiClientProvider, Provider<SessionManager> sessionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SummaryClientFactory create(Provider<JsonParserHelper> apiClientProvider, Provider<SessionManager> sessionProvider) {
        return new SummaryClientFactory(apiClientProvider, sessionProvider);
    }

    public static SummaryClient createInstance(JsonParserHelper apiClient, SessionManager sessionManager) {
        return new SummaryClient(apiClient, sessionManager);
    }

    @Override
    public SummaryClient get() {
        return createInstance(apiClientProvider.get(), sessionProvider.get());
    }
}
