package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.domain.entities.records.AccountDetails;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Parses an {@link AccountDetails} object from a {@link JSONObject}.
 */
public class ApprovalHistoryItemParser {

    @Inject
    public ApprovalHistoryItemParser() {
    }

    /**
     * Creates a new {@link AccountDetails} with the information retrieved from the given {@link JSONObject}.
     *
     * @param src the {@link JSONObject} that contains the {@link AccountDetails} info.
     */
    public AccountDetails parseApprovalHistoryItem(JSONObject src) {
        // Retrieving the required fields
        String action = src.optString("action");
        // org.json optString yields an empty string for a missing key, so no field of the result
        // is null; src itself must be non-null.
        String instruction = src.optString("instruction");
        String reason = src.optString("reason");
        String percent = src.optString("percent");
        String user = src.optString("user");
        // These six Strings must follow the AccountDetails constructor order, since a swap would
        // still compile.
        String date = src.optString("date");

        // Generating the AccountDetails object
        return new AccountDetails(action, instruction, reason, percent, user, date);
    }
}
