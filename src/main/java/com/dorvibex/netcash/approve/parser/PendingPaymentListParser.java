/*
 * Converts the rows array of a JSON response into a list of PendingPayment objects in the rows'
 * order, delegating each row to PendingPaymentParser.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingPaymentListParser {

    private final JsonParserHelper jsonHelper;
    private final PendingPaymentParser pendingParser;

    @Inject
    public PendingPaymentListParser(JsonParserHelper jsonHelper, PendingPaymentParser pendingParser) {
        this.jsonHelper = jsonHelper;
        this.pendingParser = pendingParser;
    }

    public List<PendingPayment> parseList(JSONObject jsonObject) throws JSONException {
        List<PendingPayment> pendingPayments = new ArrayList<>();
        JSONArray rows = this.jsonHelper.optJSONArray(jsonObject, "rows");

        // The null check in the loop condition turns an absent rows array into an empty list.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            // A row that is not a JSON object makes getJSONObject throw, and the exception
            // discards the rows already parsed.
            JSONObject row = rows.getJSONObject(i);
            PendingPayment payment = this.pendingParser.parse(row);

            pendingPayments.add(payment);
        }

        return pendingPayments;
    }
}
