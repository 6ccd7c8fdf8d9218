/*
 * Turns the returnReason array of a JSON object into a list of StringPair values, passing each
 * element to ReturnReasonItemParser.
 */
package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.StringPair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the {@link StringPair} objects at the "returnReason" entry of a {@link JSONObject}
 * into a {@link List}, or empty one if none.
 */
public class ReturnReasonParser {
    private final JsonParserHelper jsonHelper;
    private final ReturnReasonItemParser itemParser;

    @Inject
    public ReturnReasonParser(JsonParserHelper jsonHelper, ReturnReasonItemParser itemParser) {
        this.jsonHelper = jsonHelper;
        this.itemParser = itemParser;
    }

    /**
     * Always returns a new list, which stays empty when the helper finds no array.
     */
    public List<StringPair> parseReturnReasons(JSONObject src) {
        List<StringPair> result = new ArrayList<StringPair>();

        JSONArray array = jsonHelper.optJSONArray(src, "returnReason");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an element that is not an object, the item parser
                // then returns null, and that null is still added, so the list keeps one entry per
                // array slot; for example [{"id":"1","description":"x"}, 5] yields one pair and
                // one null.
                JSONObject item = array.optJSONObject(i);
                StringPair returnReason = itemParser.parseReturnReason(item);
                result.add(returnReason);
            }
        }
        return result;
    }

}
