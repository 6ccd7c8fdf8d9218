/*
 * Factory that produces PassthroughFileDetailParser instances from two injected providers, one for
 * JsonParserHelper and one for SessionManager. create stores both providers and newInstance builds
 * a parser from concrete dependencies. get asks each provider for a value on every call, so each
 * call yields a new parser built with whatever those providers supply at that moment.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class ParserPairProvider implements Provider {

    private final Provider<JsonParserHelper> connectorProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public ParserPairProvider(Provider<JsonParserHelper> connectorProvider, Provider<SessionManager> sessionManagerProvider) {
        this.connectorProvider = connectorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static ParserPairProvider create(Provider<JsonParserHelper> connectorProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ParserPairProvider(connectorProvider, sessionManagerProvider);
    }

    public static PassthroughFileDetailParser newInstance(JsonParserHelper connector, SessionManager session) {
        return new PassthroughFileDetailParser(connector, session);
    }

    @Override
    public PassthroughFileDetailParser get() {
        return newInstance(connectorProvider.get(), sessionManagerProvider.get());
    }
}
