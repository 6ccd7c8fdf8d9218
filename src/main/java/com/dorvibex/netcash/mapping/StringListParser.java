/*
 * Extracts one string per row from a query response shaped as queryResponse.QueryData.queryRows,
 * returning an empty list when any outer level or the queryRows array is missing.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringListParser {
    @Inject
    public StringListParser() {
    }

    public List<String> parse(JSONObject json) throws JSONException {
        List<String> accounts = new ArrayList<>();
        if(json != null) {
            JSONObject queryResponse = json.optJSONObject("queryResponse");

            if(queryResponse != null) {
                JSONObject queryData = queryResponse.optJSONObject("QueryData");

                if(queryData != null) {
                    JSONArray queryRows = queryData.optJSONArray("queryRows");
                    for(int i = 0; queryRows != null && i < queryRows.length(); i++) {
                        JSONObject queryRow = queryRows.getJSONObject(i);
                        // Throws JSONException if a row is not an object or lacks mapDataList.
                        JSONArray mapDataList = queryRow.getJSONArray("mapDataList");
                        String account = "";
                        // Each pass overwrites account, so only the last pair's value is kept: for
                        // example, values "A" then "B" give "B", and an empty mapDataList gives an
                        // empty string that is still added to the list.
                        for (int j = 0; j < mapDataList.length(); j++) {
                            JSONObject mapData = mapDataList.getJSONObject(j);
                            account = mapData.optString("value");
                        }
                        accounts.add(account);
                    }
                }
            }
        }
        return accounts;
    }
}
