/*
 * Converts a file-detail query response into a PassthroughFileDetail entity. It walks
 * queryResponse, QueryData and queryRows, then reads the mapDataList of the first row, where each
 * entry names its target in toField and carries its text in value. Recognised fields fill one slot
 * each. Amounts are parsed with the session's separators and the import time with a UTC date
 * format.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PassthroughFileDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Mapper for passthrough file detail.
 * Maps a JSON object to a PassthroughFileDetail entity.
 */
public class PassthroughFileDetailParser {

    private final JsonParserHelper jsonHelper;
    private final SessionManager sessionManager;

    @Inject
    public PassthroughFileDetailParser(JsonParserHelper jsonHelper,
                                       SessionManager sessionManager) {
        this.jsonHelper = jsonHelper;
        this.sessionManager = sessionManager;
    }

    public PassthroughFileDetail parse(JSONObject json) throws JSONException {

        // The single S reads the fraction as a whole count of milliseconds, so ".5" yields 5 ms
        // rather than 500. UTC makes the parsed wall time count as UTC rather than the device's
        // zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The default is the epoch (zero milliseconds), which is kept when no IMPORTEDON entry
        // arrives.
        Date returnProceedDate = new Date(0);

        String amountGroupingSeparator = sessionManager.getFilterSettings().getGroupingSeparator();
        String amountDecimalSeparator = sessionManager.getFilterSettings().getDecimalSeparator();

        String returnFileName = "";
        String returnOriginBank = "";
        String returnImportedBy = "";
        String returnNumberOfGroups = "";
        String returnTotalQuantityDebit = "";
        String returnTotalQuantityCredit = "";

        // NaN marks an amount that never arrived, keeping it apart from a real zero.
        Double returnTotalAmountDebited = Double.NaN;
        Double returnTotalAmountCredited = Double.NaN;


        // Each step yields null when its parent is null or its key is missing. A null json, or a
        // missing queryResponse, QueryData or queryRows, therefore skips the block below and
        // leaves only defaults.
        JSONObject queryResponse = (json != null) ? json.optJSONObject("queryResponse") : null;

        JSONObject queryData = (queryResponse != null) ? queryResponse.optJSONObject("QueryData") : null;

        JSONArray queryRows = (queryData != null) ? queryData.optJSONArray("queryRows") : null;

        if (queryRows != null) {

            // Only index 0 is read, so further rows in queryRows do not affect the result.
            JSONArray dataList = queryRows.getJSONObject(0).optJSONArray("mapDataList");

            for (int i = 0; i < dataList.length(); i++) {
                JSONObject dataObj = dataList.getJSONObject(i);

                String toField = jsonHelper.optString(dataObj, "toField");

                // A toField seen twice keeps the value of the later entry, and unlisted toField
                // names are ignored.
                switch (toField) {
                    case "FILENAME_INBOUND": {
                        returnFileName = jsonHelper.optString(dataObj, "value");
                        break;
                    }
                    case "BATCHCOUNT": {
                        returnNumberOfGroups = jsonHelper.optString(dataObj, "value");
                        break;
                    }
                    case "IMPORTED_BY": {
                        returnImportedBy = jsonHelper.optString(dataObj, "value");
                        break;
                    }
                    case "IMPORTEDON": {
                        // The helper's result replaces the epoch default, so whatever it returns
                        // for an unparseable value is what the entity receives.
                        returnProceedDate = jsonHelper.optDateWithFormat(dataObj, dateFormat, "value");
                        break;
                    }
                    case "IMMEDORIGNAME_INBOUND": {
                        returnOriginBank = jsonHelper.optString(dataObj, "value");
                        break;
                    }
                    case "TOTALAMTDEBIT": {
                        returnTotalAmountDebited = jsonHelper.optLocalizedDouble(dataObj, "value", amountGroupingSeparator, amountDecimalSeparator);
                        break;
                    }
                    case "TOTALNUMDEBIT": {
                        returnTotalQuantityDebit = jsonHelper.optString(dataObj, "value");
                        break;
                    }
                    case "TOTALAMTCREDIT": {
                        returnTotalAmountCredited = jsonHelper.optLocalizedDouble(dataObj, "value", amountGroupingSeparator, amountDecimalSeparator);
                        break;
                    }
                    case "TOTALNUMCREDIT": {
                        returnTotalQuantityCredit = jsonHelper.optString(dataObj, "value");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

        }

        // The arguments follow the entity constructor's order: file name, bank, date, importer and
        // group count, then the debit amount and count, then the credit amount and count.
        return new PassthroughFileDetail(
                returnFileName,
                returnOriginBank,
                returnProceedDate,
                returnImportedBy,
                returnNumberOfGroups,
                returnTotalAmountDebited,
                returnTotalQuantityDebit,
                returnTotalAmountCredited,
                returnTotalQuantityCredit
        );
    }
}
