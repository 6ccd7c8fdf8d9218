package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

/**
 * Factory for {@link AccountMapper}
 */
public final class AccountMapperFactory implements Provider<AccountMapper> {

    private final Provider<JsonParserHelper> readerProvider;

    private final Provider<SessionHolder> configProvider;

    public AccountMapperFactory(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionHolder> configProvider
    ) {

        this.readerProvider = readerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public AccountMapper get() {

        // Each call asks both providers again and builds a new AccountMapper.
        return newInstance(this.readerProvider.get(), this.configProvider.get());
    }

    public static AccountMapperFactory create(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionHolder> configProvider
    ) {

        return new AccountMapperFactory(readerProvider, configProvider);
    }

    /**
     * Builds an AccountMapper from dependencies that are already resolved, without using the
     * providers.
     */
    public static AccountMapper newInstance(JsonParserHelper reader, SessionHolder config) {

        return new AccountMapper(reader, config);
    }
}
