/*
 * Creates TransactionParser instances for injection. Each get() call resolves the JsonParserHelper
 * and SessionManager providers and hands them to newInstance, which builds a new parser. create
 * only stores the two providers, and newInstance lets callers holding both dependencies construct
 * a parser directly.
 */
package com.dorvibex.netcash.accounts.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class TransactionParserProvider implements Provider<TransactionParser> {

    private final Provider<JsonParserHelper> jsonHelper;
    private final Provider<SessionManager> sessionManager;

    public TransactionParserProvider(Provider<JsonParserHelper> jsonHelper, Provider<SessionManager> sessionManager) {
        this.jsonHelper = jsonHelper;
        this.sessionManager = sessionManager;
    }

    public static TransactionParserProvider create(Provider<JsonParserHelper> jsonHelper, Provider<SessionManager> sessionManager) {
        return new TransactionParserProvider(jsonHelper, sessionManager);
    }

    /**
     * The arguments go to the TransactionParser constructor in the same order.
     */
    public static TransactionParser newInstance(JsonParserHelper jsonHelper, SessionManager sessionManager) {
        return new TransactionParser(jsonHelper, sessionManager);
    }

    @Override
    public TransactionParser get() {
        return newInstance(jsonHelper.get(), sessionManager.get());
    }
}
