/*
 * Converts one delivery-set row into a PassthroughDeliverySets entity. The row carries a "columns"
 * array of fieldName/fieldValue pairs, and each recognised fieldName fills one output slot while
 * unrecognised ones are skipped. Amount columns are parsed as numbers using the grouping and
 * decimal separators from the session's filter settings; counts, names and dates stay as text.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDeliverySets;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Mapper for delivery set row.
 * Maps a JSON object to a PassthroughDeliverySets entity.
 */
public class DeliverySetRowParser {

    private final JsonParserHelper jsonHelper;
    private final SessionManager sessionManager;

    @Inject
    public DeliverySetRowParser(JsonParserHelper jsonHelper,
                                SessionManager sessionManager) {
        this.jsonHelper = jsonHelper;
        this.sessionManager = sessionManager;
    }

    public PassthroughDeliverySets parse(JSONObject json) throws JSONException {

        // The separators are read once per call from the current filter settings, so a settings
        // change applies to the next row parsed. Both amount columns use the same pair.
        String amountGroupingSeparator = sessionManager.getFilterSettings().getGroupingSeparator();
        String amountDecimalSeparator = sessionManager.getFilterSettings().getDecimalSeparator();

        // NaN marks an amount that never appeared, keeping it apart from a real zero. Text slots
        // default to an empty string.
        Double returnTotalAmountDebited = Double.NaN;
        Double returnTotalAmountCredited = Double.NaN;
        String returnTotalQuantityDebit = "";
        String returnTotalQuantityCredit = "";
        String returnOriginBank = "";
        String returnReferenceNumber = "";
        String returnProceedDate = "";
        String returnTrace1 = "";
        String returnTrace2 = "";
        String returnSequenceNumber = "";

        JSONArray jsonDataList = jsonHelper.optJSONArray(json, "columns");
        // A missing "columns" array ends the loop at once, and the entity is then made only of the
        // defaults. An element that is not an object makes getJSONObject throw JSONException.
        for (int i = 0; jsonDataList != null && i < jsonDataList.length(); i++) {
            JSONObject singleIndexObj = jsonDataList.getJSONObject(i);
            String fieldName = jsonHelper.optString(singleIndexObj, "fieldName");

            // If a fieldName occurs more than once, the last occurrence wins, because each case
            // overwrites its slot.
            switch (fieldName) {
                case "ORIGCOMPNAME": {
                    returnOriginBank = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "ORIGCOMPID": {
                    returnReferenceNumber = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "COMPDISCDATA": {
                    returnProceedDate = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "EFFECTIVEDATE": {
                    // The EFFECTIVEDATE value goes into the sequence-number slot, and the
                    // ENTRYDESC and ENTRYCLASS values below go into the two trace slots.
                    returnSequenceNumber = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "ENTRYDESC": {
                    returnTrace1 = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "ENTRYCLASS": {
                    returnTrace2 = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "TOTALAMTDEBIT": {
                    returnTotalAmountDebited = jsonHelper.optLocalizedDouble(singleIndexObj, "fieldValue", amountGroupingSeparator, amountDecimalSeparator);
                    break;
                }
                case "TOTALNUMALLDEBITS": {
                    returnTotalQuantityDebit = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                case "TOTALAMTCREDIT": {
                    returnTotalAmountCredited = jsonHelper.optLocalizedDouble(singleIndexObj, "fieldValue", amountGroupingSeparator, amountDecimalSeparator);
                    break;
                }
                case "TOTALNUMALLCREDITS": {
                    returnTotalQuantityCredit = jsonHelper.optString(singleIndexObj, "fieldValue");
                    break;
                }
                default: {
                    break;
                }
            }
        }


        // The arguments follow the entity constructor's order: bank, reference, proceed date,
        // sequence number and both traces, then the debit amount and count, then the credit amount
        // and count.
        return new PassthroughDeliverySets(
                returnOriginBank,
                returnReferenceNumber,
                returnProceedDate,
                returnSequenceNumber,
                returnTrace1,
                returnTrace2,
                returnTotalAmountDebited,
                returnTotalQuantityDebit,
                returnTotalAmountCredited,
                returnTotalQuantityCredit
        );

    }
}
