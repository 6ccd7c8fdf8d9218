package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Factory for {@link TransactionRowListMapper}
 */
public final class TransactionRowListMapperFactory implements Provider<TransactionRowListMapper> {

    private final Provider<JsonParserHelper> readerProvider;

    private final Provider<AccountFilterMapper> rowMapperProvider;

    public TransactionRowListMapperFactory(
            Provider<JsonParserHelper> readerProvider,
            Provider<AccountFilterMapper> rowMapperProvider
    ) {

        this.readerProvider = readerProvider;
        this.rowMapperProvider = rowMapperProvider;
    }

    @Override
    public TransactionRowListMapper get() {

        // Each call asks both providers again and builds a new list mapper.
        return newInstance(this.readerProvider.get(), this.rowMapperProvider.get());
    }

    public static TransactionRowListMapperFactory create(
            Provider<JsonParserHelper> readerProvider,
            Provider<AccountFilterMapper> rowMapperProvider
    ) {

        return new TransactionRowListMapperFactory(readerProvider, rowMapperProvider);
    }

    /**
     * Builds a list mapper from dependencies that are already resolved, without using the
     * providers.
     */
    public static TransactionRowListMapper newInstance(JsonParserHelper reader, AccountFilterMapper rowMapper) {

        return new TransactionRowListMapper(reader, rowMapper);
    }
}
