/*
 * Converts a response object into a list of CashFlowAccount, handing each element of its "rows"
 * array to CashFlowRowMapper in array order. The JSON helper looks up the array and the row mapper
 * does all per-field work, so this class only loops and collects the results.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the "rows" array of a response into CashFlowAccount objects, one per row.
 */
public class CashFlowListMapper {

    private final JsonParserHelper apiClient;
    private final CashFlowRowMapper rowMapper;


    @Inject
    public CashFlowListMapper(
            JsonParserHelper apiClient,
            CashFlowRowMapper rowMapper
    ) {
        this.apiClient = apiClient;
        this.rowMapper = rowMapper;
    }

    public List<CashFlowAccount> mapRows(JSONObject json) throws JSONException {
        List<CashFlowAccount> items = new ArrayList<>();
        JSONArray itemsJson = apiClient.optJSONArray(json, "rows");

        // A missing "rows" array stops the loop at once, so the result is an empty list rather
        // than null.
        for (int i = 0; itemsJson != null && i < itemsJson.length(); i++) {
            JSONObject elementJson = itemsJson.getJSONObject(i);
            CashFlowAccount element = rowMapper.mapRow(elementJson);
            items.add(element);
        }

        return items;
    }
}
