/*
 * Provider that builds AccountMapper objects from a JsonParserHelper provider and a SessionHolder
 * provider. get() takes a current value from each provider and hands them to newInstance, so each
 * call yields a new mapper. create() wraps the two providers, and newInstance() calls the
 * AccountMapper constructor with values that are already at hand.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

/**
 * Factory for {@link AccountMapper}
 */
public final class AccountMapperFactory implements Provider<AccountMapper> {

    private final Provider<JsonParserHelper> jsonParserHelperProvider;

    private final Provider<SessionHolder> sessionHolderProvider;

    public AccountMapperFactory(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionHolder> sessionHolderProvider
    ) {

        this.jsonParserHelperProvider = jsonParserHelperProvider;
        this.sessionHolderProvider = sessionHolderProvider;
    }

    @Override
    public AccountMapper get() {

        // Both providers are queried on every call rather than once at construction.
        return newInstance(this.jsonParserHelperProvider.get(), this.sessionHolderProvider.get());
    }

    public static AccountMapperFactory create(
            Provider<JsonParserHelper> jsonParserHelperProvider,
            Provider<SessionHolder> sessionHolderProvider
    ) {

        return new AccountMapperFactory(jsonParserHelperProvider, sessionHolderProvider);
    }

    public static AccountMapper newInstance(JsonParserHelper jsonParserHelper, SessionHolder sessionHolder) {

        return new AccountMapper(jsonParserHelper, sessionHolder);
    }
}
