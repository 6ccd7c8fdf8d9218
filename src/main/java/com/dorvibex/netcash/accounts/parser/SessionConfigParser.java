/*
 * Reads session settings from a JSON object into an AccountSummary: the token, locale, date
 * pattern and the decimal and thousands separators, each fetched by key through
 * JsonParserHelper.optString.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session3.AccountSummary;

public class SessionConfigParser {

    private final JsonParserHelper jsonReader;

    @Inject
    public SessionConfigParser(final JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;

    }

    public AccountSummary parse(final JSONObject json) {

        final String sessionId = jsonReader.optString(json, "token");
        final String locale = jsonReader.optString(json, "locale");
        final String datePattern = jsonReader.optString(json, "datePattern");
        final String decimalSeprator = jsonReader.optString(json, "decimalSeparator");
        final String thousandsSeprater = jsonReader.optString(json, "thousandsSeparator");

        // The constructor takes the values in a different order from the reads: token, decimal
        // separator, thousands separator, date pattern, then locale.
        AccountSummary cfg = new AccountSummary(sessionId, decimalSeprator, thousandsSeprater, datePattern, locale);


        return cfg;
    }
}
