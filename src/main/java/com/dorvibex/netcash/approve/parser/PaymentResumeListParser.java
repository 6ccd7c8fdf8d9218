/*
 * Parses a confirmation response into a PaymentResumeListResponse. It reads the top-level result
 * flag, resultType, errorCode and message strings. When a confirms object is present, it also
 * reads that object's chainedAction flag and builds one PaymentResume per confirmResults entry
 * through PaymentResumeParser. A JSONException from that parser or from an entry that is not an
 * object ends the whole parse.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResumeListParser {
    private final JsonParserHelper jsonHelper;
    private final PaymentResumeParser resumeParser;

    @Inject
    public PaymentResumeListParser(JsonParserHelper jsonHelper, PaymentResumeParser resumeParser) {
        this.jsonHelper = jsonHelper;
        this.resumeParser = resumeParser;
    }

    public PaymentResumeListResponse parseResumeList(JSONObject jsonObject) throws JSONException {
        boolean result = this.jsonHelper.optBoolean(jsonObject, "result", false);
        String resultType = this.jsonHelper.optString(jsonObject, "resultType");
        // optInt gives 0 when errorCode is absent or not numeric, so a code of 0 cannot be told
        // apart from a missing code.
        int errorCode = jsonObject.optInt("errorCode");

        List<String> messages = new ArrayList<>();
        JSONArray msgArray = jsonObject.optJSONArray("message");
        if ( msgArray != null ) {
            for ( int i = 0; i < msgArray.length(); i++ ) {
                // Entries are read with optString, so a message that is not a string is converted
                // to text rather than failing the parse.
                messages.add( msgArray.optString(i) );
            }
        }

        boolean hasTwoStepConfirm = false;
        List<PaymentResume> listOfPayments = new ArrayList<>();

        JSONObject confirmsObj = jsonObject.optJSONObject("confirms");
        // Without confirms, the response carries hasTwoStepConfirm false and an empty payment
        // list.
        if (confirmsObj != null) {
            hasTwoStepConfirm = confirmsObj.optBoolean("chainedAction", false);
            JSONArray confirmResultsJSONArray = this.jsonHelper.optJSONArray(confirmsObj, "confirmResults");

            for (int i = 0; i < confirmResultsJSONArray.length(); i++) {
                JSONObject confirmResult = confirmResultsJSONArray.getJSONObject(i);

                PaymentResume payment = this.resumeParser.parse(confirmResult);
                listOfPayments.add(payment);
            }
        }

        return new PaymentResumeListResponse(
                result,
                errorCode,
                resultType,
                messages,
                hasTwoStepConfirm,
                listOfPayments
        );
    }
}
