/*
 * Provider that builds TransactionMapper objects from a JsonParserHelper provider and a
 * SessionManager provider. get() takes one value from each provider and hands both to newInstance,
 * so every call returns a new mapper. create() wraps the providers, and newInstance() builds
 * directly from ready values.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Factory for {@link TransactionMapper}
 */
public final class TransactionMapperFactory implements Provider<TransactionMapper> {

    private final Provider<JsonParserHelper> jsonParserHelperProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public TransactionMapperFactory(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {

        this.jsonParserHelperProvider = jsonParserHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public TransactionMapper get() {

        // Both providers are asked on every call, so each mapper gets whatever helper and session
        // manager are current at that moment.
        return newInstance(this.jsonParserHelperProvider.get(), this.sessionManagerProvider.get());
    }

    public static TransactionMapperFactory create(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {

        return new TransactionMapperFactory(jsonParserHelperProvider, sessionManagerProvider);
    }

    public static TransactionMapper newInstance(JsonParserHelper jsonParserHelper, SessionManager sessionManager) {

        return new TransactionMapper(jsonParserHelper, sessionManager);
    }
}
