/*
 * Reads the childGridName field of a JSON object through the JSON helper. A null object gives an
 * empty string without the helper being called.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Maps a JSON object to its child grid name.
 */
public class ChildGridNameMapper {

    private final JsonParserHelper jsonHelper;

    @Inject
    public ChildGridNameMapper(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public String toChildGridName(JSONObject json) {
        return (json != null) ? jsonHelper.optString(json, "childGridName") : "";
    }
}
