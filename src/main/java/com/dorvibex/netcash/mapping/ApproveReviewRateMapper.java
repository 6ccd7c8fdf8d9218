/*
 * Turns a rate-approval JSON response into an ApproveReviewRate by reading only the first entry of
 * its "items" array and scanning that entry's "data" list of name/value pairs. Each recognised
 * name fills one local variable that starts with a default, and all collected values go to the
 * constructor once the scan ends. A missing or empty "items" array yields null instead of an
 * object, so callers must check the result.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.math.BigDecimal;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApproveReviewRateMapper {

    /**
     * Helper used for the two numeric fields, which are read again from the pair object itself
     * rather than from the value string already fetched.
     */
    private final JsonParserHelper api;

    @Inject
    public ApproveReviewRateMapper(JsonParserHelper api) {
        super();
        this.api = api;
    }

    /**
     * Throws JSONException when the first item has no "data" array, because getJSONArray is used
     * there instead of an opt call.
     */
    public ApproveReviewRate toApproveReviewRate(final JSONObject data) throws JSONException {

        JSONArray itemsArray = data.optJSONArray("items");

        if(itemsArray != null) {
            int items = itemsArray.length();

            if(items > 0) {
                JSONObject outputData = itemsArray.getJSONObject(0);

                JSONArray outputDataArray = outputData.getJSONArray("data");

                // These defaults survive when a name is absent or its value is empty: UNKNOWN
                // status, empty strings, a null rate and NaN for the counter value.
                ApproveReviewRate.RATE_STATUS status = ApproveReviewRate.RATE_STATUS.UNKNOWN;
                String tnum = "";
                BigDecimal exchangeRate = null;
                double counterValue = Double.NaN;
                String enteredAmountFlag = "";
                String quoteId = "";
                String quoteExpiration = "";
                String contractId = "";
                String statusCodeMessage = "";

                for(int i = 0; i < outputDataArray.length(); i++) {
                    JSONObject element = outputDataArray.optJSONObject(i);
                    String name = element.optString("name");
                    String value = element.optString("value");

                    if(!value.equals("")) { // empty values keep the defaults
                        // Names are upper-cased with the root locale so matching ignores case;
                        // "statusCode" and "STATUSCODE" both reach the same branch. Unlisted names
                        // are ignored, and a name that appears twice keeps its last non-empty
                        // value.
                        switch(name.toUpperCase(Locale.ROOT)) {
                            case "TNUM":
                                tnum = value;
                                break;
                            case "STATUSCODE":
                                // Codes are compared as exact strings, so "0" gives SUCCESS but
                                // "00" or " 0" falls through to UNKNOWN.
                                switch (value) {
                                    case "0":
                                        status = ApproveReviewRate.RATE_STATUS.SUCCESS;
                                        break;
                                    case "100":
                                        status = ApproveReviewRate.RATE_STATUS.GENERAL_ERROR;
                                        break;
                                    case "200":
                                        status = ApproveReviewRate.RATE_STATUS.GENERAL_DATA_ERROR;
                                        break;
                                    case "300":
                                        status = ApproveReviewRate.RATE_STATUS.SYSTEM_NOT_AVAILABLE;
                                        break;
                                    case "1045":
                                        status = ApproveReviewRate.RATE_STATUS.QUOTE_REJECTED;
                                        break;
                                    case "3860":
                                        status = ApproveReviewRate.RATE_STATUS.DEAL_EXPIRED;
                                        break;
                                    default:
                                        status = ApproveReviewRate.RATE_STATUS.UNKNOWN;
                                        break;
                                }
                                break;
                            case "EXCHANGERATE":
                                exchangeRate = api.optBigDecimal(element, "value");
                                break;
                            case "COUNTERVALUE":
                                counterValue = api.optLocalizedDouble(element, "value", "", "");
                                break;
                            case "ENTERED_AMOUNT_FLAG":
                                enteredAmountFlag = value;
                                break;
                            case "QUOTEID":
                                quoteId = value;
                                break;
                            case "QUOTEEXPIRATIONTIME":
                                quoteExpiration = value;
                                break;
                            case "CONTRACTID":
                                contractId = value;
                                break;
                            case "STATUSMESSAGE":
                                statusCodeMessage = value;
                                break;
                        }
                    }
                }

                // The argument order differs from the declaration order above: status goes fourth
                // and statusCodeMessage sixth.
                return new ApproveReviewRate(tnum,
                        exchangeRate,
                        counterValue,
                        status,
                        enteredAmountFlag,
                        statusCodeMessage,
                        quoteId,
                        quoteExpiration,
                        contractId);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
