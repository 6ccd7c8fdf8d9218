package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

/**
 * Factory for {@link AccountDetailsMapper}
 */
public final class AccountDetailsMapperFactory implements Provider<AccountDetailsMapper> {

    private final Provider<JsonParserHelper> readerProvider;

    private final Provider<SessionHolder> accountInfoProvider;

    public AccountDetailsMapperFactory(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionHolder> accountInfoProvider
    ) {

        this.readerProvider = readerProvider;
        this.accountInfoProvider = accountInfoProvider;
    }

    @Override
    public AccountDetailsMapper get() {

        // Each call asks both providers again and builds a new mapper.
        return newInstance(this.readerProvider.get(), this.accountInfoProvider.get());
    }

    public static AccountDetailsMapperFactory create(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionHolder> accountInfoProvider
    ) {

        return new AccountDetailsMapperFactory(readerProvider, accountInfoProvider);
    }

    /**
     * Builds a mapper from dependencies that are already resolved, without using the providers.
     */
    public static AccountDetailsMapper newInstance(JsonParserHelper reader, SessionHolder accountInfo) {

        return new AccountDetailsMapper(reader, accountInfo);
    }
}
