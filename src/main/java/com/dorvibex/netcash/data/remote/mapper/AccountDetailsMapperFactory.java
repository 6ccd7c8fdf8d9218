/*
 * Provider that builds AccountDetailsMapper objects from a JsonParserHelper provider and a
 * SessionHolder provider. get() takes a current value from each provider and passes both to
 * newInstance, so every call returns a new mapper. create() wraps the two providers, and
 * newInstance() builds a mapper directly from values that are already at hand.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

/**
 * Factory for {@link AccountDetailsMapper}
 */
public final class AccountDetailsMapperFactory implements Provider<AccountDetailsMapper> {

    private final Provider<JsonParserHelper> jsonParserHelperProvider;

    private final Provider<SessionHolder> sessionHolderProvider;

    public AccountDetailsMapperFactory(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionHolder> sessionHolderProvider
    ) {

        this.jsonParserHelperProvider = jsonParserHelperProvider;
        this.sessionHolderProvider = sessionHolderProvider;
    }

    @Override
    public AccountDetailsMapper get() {

        // Both providers are asked again on each call, so the mapper gets whatever instances they
        // return at that moment.
        return newInstance(this.jsonParserHelperProvider.get(), this.sessionHolderProvider.get());
    }

    public static AccountDetailsMapperFactory create(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionHolder> sessionHolderProvider
    ) {

        return new AccountDetailsMapperFactory(jsonParserHelperProvider, sessionHolderProvider);
    }

    public static AccountDetailsMapper newInstance(JsonParserHelper jsonParserHelper, SessionHolder sessionHolder) {

        return new AccountDetailsMapper(jsonParserHelper, sessionHolder);
    }
}
