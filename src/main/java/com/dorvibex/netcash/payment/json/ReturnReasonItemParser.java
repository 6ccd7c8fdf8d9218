package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.StringPair;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Parses a {@link StringPair} object from a {@link JSONObject}.
 */
public class ReturnReasonItemParser {
    private final JsonParserHelper jsonHelper;

    @Inject
    public ReturnReasonItemParser(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    /** Returns null when the given object is null. */
    public StringPair parseReturnReason(JSONObject src) {
        // Stays null only for a null src; any non-null object yields a StringPair, even if both
        // keys are absent.
        StringPair result = null;

        if (src != null) {
            String id = jsonHelper.optString(src, "id");
            String description = jsonHelper.optString(src, "description");
            result = new StringPair(id, description);
        }
        return result;
    }
}
