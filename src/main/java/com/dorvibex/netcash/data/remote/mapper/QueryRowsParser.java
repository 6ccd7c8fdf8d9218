/*
 * Turns a query response into a list of BankAccount objects. It descends to "queryResponse" and
 * then "QueryData", reads the "queryRows" array, and parses each row with AccountDetailsParser in
 * array order.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;

/**
 * Converter of queryRow objects in JSONObject into BankAccount objects.
 */
public class QueryRowsParser {

    private final JsonParserHelper jsonReader;
    private final AccountDetailsParser accountDetailsParser;

    @Inject public QueryRowsParser(JsonParserHelper jsonReader, AccountDetailsParser accountDetailsParser) {
        this.jsonReader = jsonReader;
        this.accountDetailsParser = accountDetailsParser;
    }

    public List<BankAccount> parse(JSONObject response) throws JSONException {
        List<BankAccount> items = new ArrayList<>();
        // getJSONObject throws JSONException when either object is absent, so a response without
        // this nesting fails rather than returning an empty list.
        JSONObject querydata = response.getJSONObject("queryResponse").getJSONObject("QueryData");
        JSONArray rows = jsonReader.optJSONArray(querydata, "queryRows");

        for (int i = 0; i < rows.length(); i++){
            BankAccount item = accountDetailsParser.parse(rows.optJSONObject(i));
            // The status code is set to the row's zero-based position, so the third row gets 2.
            item.setStatusCode(i);
            items.add(item);
        }
        return items;
    }
}
