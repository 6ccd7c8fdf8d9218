package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Factory for {@link TransactionMapper}
 */
public final class TransactionMapperFactory implements Provider<TransactionMapper> {

    private final Provider<JsonParserHelper> readerProvider;

    private final Provider<SessionManager> configProvider;

    public TransactionMapperFactory(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionManager> configProvider
    ) {

        this.readerProvider = readerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public TransactionMapper get() {

        // Each call asks both providers again and builds a new mapper. Instances are shared only
        // if a provider itself returns a shared one.
        return newInstance(this.readerProvider.get(), this.configProvider.get());
    }

    public static TransactionMapperFactory create(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionManager> configProvider
    ) {

        return new TransactionMapperFactory(readerProvider, configProvider);
    }

    /**
     * Builds a mapper from dependencies that are already resolved, without using the providers.
     */
    public static TransactionMapper newInstance(JsonParserHelper reader, SessionManager config) {

        return new TransactionMapper(reader, config);
    }
}
