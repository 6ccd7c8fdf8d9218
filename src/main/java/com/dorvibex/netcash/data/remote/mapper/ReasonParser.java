/*
 * Reads one reason row into a LabeledValue. Its value is the code taken from "mapDataList" and its
 * label is the row's own "label" field.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;

/**
 * Converter of queryRow object in JSONObject into LabeledValue object.
 */
public class ReasonParser {

    private final JsonParserHelper jsonReader;

    @Inject public ReasonParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    public LabeledValue parse(JSONObject reason) throws JSONException {
        String label = jsonReader.optString(reason, "label");
        String cod = "";
        JSONArray mapdata = jsonReader.optJSONArray(reason, "mapDataList");

        // Only entries tagged "REASONCODE" matter. With several, the last one wins, and with none
        // the code stays the empty string.
        for (int i = 0; i < mapdata.length(); i++){
            JSONObject row = mapdata.getJSONObject(i);
            if ("REASONCODE".equals(jsonReader.optString(row, "toField"))){
                cod = jsonReader.optString(row, "value");
            }
        }
        return new LabeledValue(cod, label);
    }
}
