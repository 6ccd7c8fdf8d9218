/*
 * Provider that builds TransactionRowListMapper objects from a JsonParserHelper provider and an
 * AccountFilterMapper provider. get() takes one value from each provider and passes both to
 * newInstance, so every call yields a new list mapper. create() wraps the two providers, and
 * newInstance() builds directly from values that are already at hand.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Factory for {@link TransactionRowListMapper}
 */
public final class TransactionRowListMapperFactory implements Provider<TransactionRowListMapper> {

    private final Provider<JsonParserHelper> jsonParserHelperProvider;

    private final Provider<AccountFilterMapper> accountFilterMapperProvider;

    public TransactionRowListMapperFactory(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<AccountFilterMapper> accountFilterMapperProvider
    ) {

        this.jsonParserHelperProvider = jsonParserHelperProvider;
        this.accountFilterMapperProvider = accountFilterMapperProvider;
    }

    @Override
    public TransactionRowListMapper get() {

        // Both providers are asked on each call, so a provider that returns new instances gives
        // each list mapper its own row mapper.
        return newInstance(this.jsonParserHelperProvider.get(), this.accountFilterMapperProvider.get());
    }

    public static TransactionRowListMapperFactory create(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<AccountFilterMapper> accountFilterMapperProvider
    ) {

        return new TransactionRowListMapperFactory(jsonParserHelperProvider, accountFilterMapperProvider);
    }

    public static TransactionRowListMapper newInstance(JsonParserHelper jsonParserHelper, AccountFilterMapper accountFilterMapper) {

        return new TransactionRowListMapper(jsonParserHelper, accountFilterMapper);
    }
}
