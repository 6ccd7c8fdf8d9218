/*
 * Turns a JSON response into an AlertDetail by reading three string fields from the nested
 * "getAlertDetailResponse" object through the injected JsonParserHelper. The helper is the only
 * state and is set once at construction.
 */
package com.dorvibex.netcash.alerts.mapper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;

/**
 * Alert Detail Mapper.
 */
public class AlertDetailMapper {

    private final JsonParserHelper jsonReader;

    @Inject
    public AlertDetailMapper(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    public AlertDetail map(JSONObject jsonObject) throws JSONException {

        // getJSONObject throws JSONException when the wrapper key is absent, so a response without
        // it fails here instead of producing an empty detail.
        JSONObject alertDetailObject = jsonObject.getJSONObject("getAlertDetailResponse");

        String alertId = jsonReader.optString(alertDetailObject, "alertId");

        String alertContent = jsonReader.optString(alertDetailObject, "alertContent");

        String resultCode = jsonReader.optString(alertDetailObject, "resultCode");

        return new AlertDetail(alertId, alertContent, resultCode);
    }
}
