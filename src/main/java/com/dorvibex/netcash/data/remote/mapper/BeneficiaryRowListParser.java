/*
 * Converts a response's "rows" array into a list of transaction items by handing each row object
 * to the injected BeneficiaryParser, keeping the array order.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;

/**
 * Converter of rows in JSONObject into TransactionItem objects.
 */
public class BeneficiaryRowListParser {

    private final JsonParserHelper jsonReader;
    private final BeneficiaryParser beneficiaryParser;

    @Inject
    public BeneficiaryRowListParser(JsonParserHelper jsonReader, BeneficiaryParser beneficiaryParser) {
        this.jsonReader = jsonReader;
        this.beneficiaryParser = beneficiaryParser;
    }

    public List<TransactionItem> parse(JSONObject response) throws JSONException {
        List<TransactionItem> items = new ArrayList<>();
        JSONArray beneficiaries = jsonReader.optJSONArray(response, "rows");

        // The null check in the loop condition makes a null "rows" array yield an empty list
        // instead of failing. A row that is not a JSON object makes getJSONObject throw
        // JSONException.
        for (int i = 0; beneficiaries != null && i < beneficiaries.length(); i++) {
            JSONObject row = beneficiaries.getJSONObject(i);
            TransactionItem item = beneficiaryParser.parse(row);
            items.add(item);
        }
        return items;
    }
}
