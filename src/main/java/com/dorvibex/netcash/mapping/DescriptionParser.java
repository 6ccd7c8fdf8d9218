/*
 * Reads the description field of the first object in a JSON array response body, using the
 * injected JsonParserHelper.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import app.net.response.Response;

public class DescriptionParser {

    private final JsonParserHelper connector;

    @Inject
    public DescriptionParser(JsonParserHelper connector) {
        this.connector = connector;
    }

    public String parseDescription(Response response) throws JSONException {
        String description = "";
        // Throws JSONException when the body is not a JSON array, or when the array is empty or
        // starts with a non-object.
        JSONArray jsonArray = new JSONArray(response.getText());
        JSONObject jsonObject = jsonArray.getJSONObject(0);
        if(jsonObject != null) {
            description = connector.optString(jsonObject, "description");
        }
        return description;
    }
}
