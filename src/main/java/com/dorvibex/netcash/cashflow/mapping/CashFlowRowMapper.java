/*
 * Builds one CashFlowAccount from a row object by walking its "columns" array and picking out the
 * name, account number, currency and the credit and debit sums by fieldName. Amounts are parsed
 * with the decimal and grouping separators held in the session's filter settings, and a missing
 * name falls back to a localized title.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one result row, a list of fieldName/fieldValue columns, into a CashFlowAccount.
 */
public class CashFlowRowMapper {

    private final JsonParserHelper apiClient;
    private final ResourceProvider resources;
    private final SessionManager session;

    @Inject
    public CashFlowRowMapper(
            JsonParserHelper apiClient,
            ResourceProvider resources,
            SessionManager session
    ) {
        this.apiClient = apiClient;
        this.resources = resources;
        this.session = session;
    }

    public CashFlowAccount mapRow(JSONObject json) throws JSONException {
        // Both sums start as NaN, so a row without a SUM(CREDIT) or SUM(DEBIT) column keeps NaN;
        // only a null parse result is replaced by zero below.
        Double credit = Double.NaN;
        Double debit = Double.NaN;

        String name = "";
        String number = "";
        String currencyCode = "USD";

        // Separators are read on every call, so a change in the session's filter settings affects
        // the next row mapped.
        String decimalSeparator = session.getFilterSettings().getDecimalSeparator();
        String groupingSeparator = session.getFilterSettings().getGroupingSeparator();

        JSONArray columnFields = apiClient.optJSONArray(json, "columns");

        for (int i = 0; i < columnFields.length(); i++) {
            JSONObject fieldJson = columnFields.getJSONObject(i);

            String field = apiClient.optString(fieldJson, "fieldName");

            // Unknown field names are ignored, and if a name repeats, the last column with that
            // name wins.
            switch (field) {
                case "ACCOUNTNAME":
                    name = apiClient.optString(fieldJson, "fieldValue");
                    break;
                case "ACCOUNTNUM":
                    number = apiClient.optString(fieldJson, "fieldValue");
                    break;
                case "CURRENCYCODE":
                    currencyCode = apiClient.optString(fieldJson, "fieldValue");
                    break;
                case "SUM(CREDIT)":
                    credit = apiClient.optLocalizedDouble(fieldJson, "fieldValue", decimalSeparator, groupingSeparator);
                    break;
                case "SUM(DEBIT)":
                    debit = apiClient.optLocalizedDouble(fieldJson, "fieldValue", decimalSeparator, groupingSeparator);
                    break;
            }
        }

        // With no account name, both name and number become the same localized title, so any
        // number read from the row is discarded.
        if (name.isEmpty()) {
            name = resources.getString(R.string.global_cash_flow_graphic_title);
            number = resources.getString(R.string.global_cash_flow_graphic_title);
        }

        if (credit == null)
            credit = Double.valueOf(0.0);

        if (debit == null)
            debit = Double.valueOf(0.0);

        return new CashFlowAccount(name, number, number, currencyCode, credit, debit);
    }
}
