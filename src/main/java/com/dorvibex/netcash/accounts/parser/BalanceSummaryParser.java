/*
 * Reduces a balance-summary JSON object to a single Money. parseSummary walks the "rows" array,
 * and for each row that has a "columns" array it reads the SUM(AVAILABLEBALANCE) amount, localised
 * with separators from the SessionManager's filter settings, and the CURRENCYCODE value.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public class BalanceSummaryParser {

    private final JsonParserHelper jsonReader;

    private final SessionManager settings;

    @Inject
    public BalanceSummaryParser(final JsonParserHelper jsonReader,
                                final SessionManager settings) {
        this.jsonReader = jsonReader;
        this.settings = settings;
    }

    public Money parseSummary(final JSONObject json)  throws  JSONException {

        // With no "rows" array, or no row carrying columns, the caller receives this default
        // Money.
        Money summary = new Money();

        final JSONArray rows = jsonReader.optJSONArray(json, "rows");

        for (int i = 0; rows != null && i < rows.length(); i++) {
            final JSONArray cols = jsonReader.optJSONArray(rows.getJSONObject(i), "columns");

            if (cols != null) {
                // A row without a SUM(AVAILABLEBALANCE) column produces a NaN amount, and one
                // without CURRENCYCODE an empty currency.
                Double amount = Double.NaN;
                final String decimalSep = settings.getFilterSettings().getLabel();
                final String thousandsSep = settings.getFilterSettings().getCurrency();
                String currency = "";

                JSONObject col;

                for (int j = 0; j < cols.length(); j++) {
                    col = cols.getJSONObject(j);

                    switch (col.optString("fieldName")) {

                        case "SUM(AVAILABLEBALANCE)":
                            amount = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                            break;
                        case "CURRENCYCODE": currency = col.optString("fieldValue");

                            break;
                    }
                }

                // Each row replaces the previous result rather than adding to it, so with two rows
                // of 100.0 USD and 50.0 EUR the method returns 50.0 EUR.
                summary = new Money(amount, currency);

            }

        }

        return summary;

    }
}
