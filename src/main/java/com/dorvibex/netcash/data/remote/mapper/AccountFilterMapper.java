/*
 * Turns a JSON object holding a "columns" array of fieldName/fieldValue pairs into a BankAccount.
 * The reference comes from the "AccountFilter" column and the display name from the
 * "ACCOUNTNUM_NAME" column.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;

public class AccountFilterMapper {

    private final JsonParserHelper parser;

    @Inject
    public AccountFilterMapper(JsonParserHelper parser) {
        this.parser = parser;
    }

    /**
     * Both values start as empty strings, so a missing column leaves that part empty. If a field
     * name appears twice, the later column wins, and columns with any other name are ignored.
     */
    public BankAccount parseAccountFilter(JSONObject json) throws JSONException {
        JSONArray items = parser.optJSONArray(json, "columns");

        String reference = "";
        String name     = "";

        for(int i = 0; i < items.length(); i++) {
            JSONObject param = items.getJSONObject(i);

            String field = parser.optString(param, "fieldName");

            switch(field) {
            // Matching is exact and case-sensitive, so this key differs from the "ACCOUNTFILTER"
            // key that the batch mappers read.
            case "AccountFilter":
                reference = parser.optString(param, "fieldValue");
                break;

            case "ACCOUNTNUM_NAME":
                name = parser.optString(param, "fieldValue");
                break;
            }
        }

        return new BankAccount(reference, name);
    }
}
