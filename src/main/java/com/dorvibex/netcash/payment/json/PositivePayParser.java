package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.records.Contract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the {@link Contract} objects contained in a {@link JSONObject}.
 */
public class PositivePayParser {
    private final JsonParserHelper jsonHelper;
    private final PositivePayItemParser itemParser;

    @Inject
    public PositivePayParser(JsonParserHelper jsonHelper, PositivePayItemParser itemParser) {
        this.jsonHelper = jsonHelper;
        this.itemParser = itemParser;
    }

    /**
     * Parses the contracts at the "positivePayAll" entry of a {@link JSONObject} into a {@link List},
     * or empty one if none.
     *
     * @param src the {@link JSONObject} that contains the positivePayAll JSONArray.
     */
    public List<Contract> parsePositivePays(JSONObject src) {
        // Returns an empty list when positivePayAll yields no array; otherwise one Contract per
        // element, in array order.
        List<Contract> result = new ArrayList<Contract>();

        JSONArray array = jsonHelper.optJSONArray(src, "positivePayAll");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // An exception thrown while parsing one element ends the whole call, and no
                // partial list is returned.
                Contract item = itemParser.parsePositivePayItem(object);
                result.add(item);
            }
        }
        return result;
    }
}
