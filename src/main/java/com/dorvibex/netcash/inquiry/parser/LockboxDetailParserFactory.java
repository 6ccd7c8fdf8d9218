/*
 * Provider for LockboxDetailParser. get asks each of the three providers for a value at call time
 * and builds a new parser from them, so each call yields a separate parser. newInstance does the
 * same with dependencies passed in directly, and create is a static alias for the constructor.
 */
package com.dorvibex.netcash.inquiry.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

import app.core.log.Logger;

public final class LockboxDetailParserFactory implements Provider {
    private final Provider<JsonParserHelper> fieldParserProvider;
    private final Provider<SessionManager> configProvider;
    private final Provider<Logger> loggerProvider;

    public LockboxDetailParserFactory(Provider<JsonParserHelper> fieldParserProvider, Provider<SessionManager> configProvider, Provider<Logger> loggerProvider) {
        this.fieldParserProvider = fieldParserProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    public static LockboxDetailParserFactory create(Provider<JsonParserHelper> fieldParserProvider, Provider<SessionManager> configProvider, Provider<Logger> loggerProvider) {
        return new LockboxDetailParserFactory(fieldParserProvider, configProvider, loggerProvider);
    }

    public static LockboxDetailParser newInstance(JsonParserHelper fieldParser, SessionManager config, Logger logger) {
        return new LockboxDetailParser(fieldParser, config, logger);
    }

    @Override
    public LockboxDetailParser get() {
        // The provider order must match the constructor: field helper, then session settings, then
        // logger.
        return newInstance(fieldParserProvider.get(), configProvider.get(), loggerProvider.get());
    }
}
