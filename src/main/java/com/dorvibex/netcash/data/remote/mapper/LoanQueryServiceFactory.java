/*
 * Provider that builds LoanQueryService objects from a JsonParserHelper provider and a
 * SessionHolder provider. get() takes one value from each provider and passes both to newInstance,
 * so every call yields a new service. create() wraps the two providers, and newInstance() calls
 * the LoanQueryService constructor directly with values that are already at hand.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

/**
 * Factory for {@link LoanQueryService}
 */
public final class LoanQueryServiceFactory implements Provider<LoanQueryService> {

    private final Provider<JsonParserHelper> jsonParserHelperProvider;

    private final Provider<SessionHolder> sessionHolderProvider;

    public LoanQueryServiceFactory(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionHolder> sessionHolderProvider
    ) {

        this.jsonParserHelperProvider = jsonParserHelperProvider;
        this.sessionHolderProvider = sessionHolderProvider;
    }

    @Override
    public LoanQueryService get() {

        // Both providers are asked on each call, not cached at construction.
        return newInstance(this.jsonParserHelperProvider.get(), this.sessionHolderProvider.get());
    }

    public static LoanQueryServiceFactory create(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionHolder> sessionHolderProvider
    ) {

        return new LoanQueryServiceFactory(jsonParserHelperProvider, sessionHolderProvider);
    }

    public static LoanQueryService newInstance(JsonParserHelper jsonParserHelper, SessionHolder sessionHolder) {

        return new LoanQueryService(jsonParserHelper, sessionHolder);
    }
}
