/*
 * Turns a query response into a list of LabeledValue reasons. It follows the same "queryResponse"
 * to "QueryData" to "queryRows" path as the bank account list and hands each row to ReasonParser.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;

/**
 * Converter of queryRow objects in JSONObject into LabeledValue objects.
 */
public class ReasonListParser {

    private final JsonParserHelper jsonReader;
    private final ReasonParser reasonParser;

    @Inject
    public ReasonListParser(JsonParserHelper jsonReader, ReasonParser reasonParser) {
        this.jsonReader = jsonReader;
        this.reasonParser = reasonParser;
    }

    public List<LabeledValue> parse(JSONObject response) throws JSONException {
        List<LabeledValue> items = new ArrayList<>();
        // If either nested object is missing, getJSONObject throws JSONException, so the method
        // fails instead of returning an empty list.
        JSONObject querydata = response.getJSONObject("queryResponse").getJSONObject("QueryData");
        JSONArray rows = jsonReader.optJSONArray(querydata, "queryRows");

        // Output order matches row order, and no row is skipped.
        for (int i = 0; i < rows.length(); i++){
            LabeledValue item = reasonParser.parse(rows.optJSONObject(i));
            items.add(item);
        }
        return items;
    }
}
