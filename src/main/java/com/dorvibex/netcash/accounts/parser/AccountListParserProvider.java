/*
 * Creates AccountListParser instances for injection. Each get() resolves the JsonParserHelper and
 * SessionManager providers and calls newInstance, which constructs a new parser. create wraps the
 * two providers without resolving them, and newInstance serves callers that already hold both
 * dependencies.
 */
package com.dorvibex.netcash.accounts.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class AccountListParserProvider implements Provider<AccountListParser> {

    private final Provider<JsonParserHelper> jsonHelper;
    private final Provider<SessionManager> sessionManager;

    public AccountListParserProvider(Provider<JsonParserHelper> jsonHelper, Provider<SessionManager> sessionManager) {
        this.jsonHelper = jsonHelper;
        this.sessionManager = sessionManager;
    }

    public static AccountListParserProvider create(Provider<JsonParserHelper> jsonHelper, Provider<SessionManager> sessionManager) {
        return new AccountListParserProvider(jsonHelper, sessionManager);
    }

    /**
     * The argument order matches the AccountListParser constructor.
     */
    public static AccountListParser newInstance(JsonParserHelper jsonHelper, SessionManager sessionManager) {
        return new AccountListParser(jsonHelper, sessionManager);
    }

    @Override
    public AccountListParser get() {
        return newInstance(jsonHelper.get(), sessionManager.get());
    }
}
