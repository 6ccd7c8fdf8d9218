package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the {@link AccountDetails} entries contained in a {@link JSONObject}.
 */
public class ApprovalHistoryParser {
    private final JsonParserHelper jsonHelper;
    private final ApprovalHistoryItemParser itemParser;

    @Inject
    public ApprovalHistoryParser(JsonParserHelper jsonHelper, ApprovalHistoryItemParser itemParser) {
        this.jsonHelper = jsonHelper;
        this.itemParser = itemParser;
    }

    /**
     * Parses the {@link AccountDetails} objects at the "approvalHistory" entry of a
     * {@link JSONObject} into a {@link List}, or empty one if none.
     *
     * @param src the {@link JSONObject} that contains the approvalHistory JSONArray.
     */
    public List<AccountDetails> parseApprovalHistory(JSONObject src) {
        List<AccountDetails> result = new ArrayList<AccountDetails>();

        // A null array means the key yielded no array, and the empty list is returned unchanged.
        JSONArray array = jsonHelper.optJSONArray(src, "approvalHistory");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                AccountDetails item = itemParser.parseApprovalHistoryItem(object);
                result.add(item);
            }
        }
        return result;
    }
}
