/*
 * Turns a statement image JSON response into a StatementDetail. fileName comes from the top level,
 * while value and contentType come from the nested statementImageData object, all read through
 * JsonParserHelper.
 */
package com.dorvibex.netcash.data.repository.reports.statementimage.source.parser;

import com.dorvibex.netcash.domain.entities.report.StatementDetail;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageStatementParser {
    private final JsonParserHelper jsonHelper;

    @Inject
    public ImageStatementParser(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public StatementDetail parse(JSONObject jsonResponse) throws JSONException {
        String fileName = jsonHelper.optString(jsonResponse, "fileName");
        // getJSONObject throws JSONException when statementImageData is absent or not an object,
        // and that exception propagates to the caller.
        JSONObject statementImageData = jsonResponse.getJSONObject("statementImageData");

        String value = jsonHelper.optString(statementImageData, "value");
        String contentType = jsonHelper.optString(statementImageData, "contentType");

        return new StatementDetail(fileName, value, contentType);
    }
}
