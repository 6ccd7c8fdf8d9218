/*
 * Supplies RowListParser instances for injection. get() resolves the JsonParserHelper and
 * AccountDetailParser providers on each call and passes them to newInstance, which builds a new
 * parser. create only stores the providers, and newInstance is for callers that hold both
 * dependencies.
 */
package com.dorvibex.netcash.accounts.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class RowListParserProvider implements Provider<RowListParser> {

    private final Provider<JsonParserHelper> jsonHelper;
    private final Provider<AccountDetailParser> accountDetailParser;

    public RowListParserProvider(Provider<JsonParserHelper> jsonHelper, Provider<AccountDetailParser> accountDetailParser) {
        this.jsonHelper = jsonHelper;
        this.accountDetailParser = accountDetailParser;
    }

    public static RowListParserProvider create(Provider<JsonParserHelper> jsonHelper, Provider<AccountDetailParser> accountDetailParser) {
        return new RowListParserProvider(jsonHelper, accountDetailParser);
    }

    public static RowListParser newInstance(JsonParserHelper jsonHelper, AccountDetailParser accountDetailParser) {
        return new RowListParser(jsonHelper, accountDetailParser);
    }

    @Override
    public RowListParser get() {
        // Each call yields a separate RowListParser.
        return newInstance(jsonHelper.get(), accountDetailParser.get());
    }
}
