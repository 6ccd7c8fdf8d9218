/*
 * Provider that creates a new PaymentResumeParser on each get call, combining a JsonParserHelper
 * and a SessionManager taken from two wrapped providers.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class PaymentResumeParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<SessionManager> settingsProvider;

    public PaymentResumeParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
            Provider<SessionManager> settingsProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PaymentResumeParserFactory create(Provider<JsonParserHelper> jsonHelperProvider,
            Provider<SessionManager> settingsProvider) {
        return new PaymentResumeParserFactory(jsonHelperProvider, settingsProvider);
    }

    /**
     * The SessionManager supplies the date pattern that the parser reads from its filter settings
     * on every parse.
     */
    public static PaymentResumeParser newInstance(JsonParserHelper jsonHelper,
            SessionManager dateSettings) {
        return new PaymentResumeParser(jsonHelper, dateSettings);
    }

    @Override
    public PaymentResumeParser get() {
        // Draws fresh values from both providers on every call, so sharing of the helper or
        // session depends on those providers.
        return newInstance(jsonHelperProvider.get(), settingsProvider.get());
    }
}
