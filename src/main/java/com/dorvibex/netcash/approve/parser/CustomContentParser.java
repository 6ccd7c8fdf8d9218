/*
 * Turns a JSON response into a CustomContentResponse by reading dataUrl, mfaUrl and widgetId from
 * the first entry of its contentList array.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomContentParser {

    private final JsonParserHelper jsonHelper;

    @Inject
    public CustomContentParser(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public CustomContentResponse parse(JSONObject json) {
        JSONArray jsonArray = json.optJSONArray("contentList");
        // Only element 0 is read. A missing contentList, an empty array or a first entry that is
        // not an object leaves jsonObject null, and handling that is left to jsonHelper.
        JSONObject jsonObject = jsonArray != null ? jsonArray.optJSONObject(0) : null;
        String dataUrl = jsonHelper.optString(jsonObject, "dataUrl");
        String mfaUrl = jsonHelper.optString(jsonObject, "mfaUrl");
        String widgetId = jsonHelper.optString(jsonObject, "widgetId");

        return new CustomContentResponse(
                dataUrl,
                mfaUrl,
                widgetId
        );
    }
}
