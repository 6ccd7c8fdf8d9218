package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

/**
 * Factory for {@link LoanQueryService}
 */
public final class LoanQueryServiceFactory implements Provider<LoanQueryService> {

    private final Provider<JsonParserHelper> readerProvider;

    private final Provider<SessionHolder> configProvider;

    public LoanQueryServiceFactory(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionHolder> configProvider
    ) {

        this.readerProvider = readerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public LoanQueryService get() {

        // Each call asks both providers again and builds a new LoanQueryService.
        return newInstance(this.readerProvider.get(), this.configProvider.get());
    }

    public static LoanQueryServiceFactory create(
            Provider<JsonParserHelper> readerProvider,
            Provider<SessionHolder> configProvider
    ) {

        return new LoanQueryServiceFactory(readerProvider, configProvider);
    }

    /**
     * Builds a LoanQueryService from dependencies that are already resolved, without using the
     * providers.
     */
    public static LoanQueryService newInstance(JsonParserHelper reader, SessionHolder config) {

        return new LoanQueryService(reader, config);
    }
}
