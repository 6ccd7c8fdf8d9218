/*
 * Reads the boolean "responseObject" field of a response, passing false to the helper as the
 * fallback value.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class ResponseObjectParser {

    private JsonParserHelper jsonReader;

    @Inject
    public ResponseObjectParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    public Boolean parseResponseObject(JSONObject json) {

        return jsonReader.optBoolean(json, "responseObject", false);

    }

}
