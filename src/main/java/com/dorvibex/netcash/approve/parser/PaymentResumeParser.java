/*
 * Parses one confirmation result into a PaymentResume holding the result flag, message strings,
 * resultType, warningAction and a list of name and value attributes. Attributes come only from the
 * item array of the first confirmData entry. Before parsing, it builds a non-lenient date format
 * from the date pattern in the session's filter settings.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeAttribute;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResumeParser {
    private final JsonParserHelper jsonHelper;
    private final SessionManager dateSettings;

    @Inject
    public PaymentResumeParser(JsonParserHelper jsonHelper, SessionManager dateSettings) {
        this.jsonHelper = jsonHelper;
        this.dateSettings = dateSettings;
    }

    public PaymentResume parse(JSONObject jsonObject) throws JSONException {
        List<String> messages = new ArrayList<>();
        List<PaymentResumeAttribute> attributes = new ArrayList<>();
        String datePattern = this.dateSettings.getFilterSettings().getDatePattern();
        DateFormat sdf = new SimpleDateFormat(datePattern);
        sdf.setLenient(false);

        // result defaults to false when absent.
        boolean isSuccessful = this.jsonHelper.optBoolean(jsonObject, "result", false);

        JSONArray messageArray = this.jsonHelper.optJSONArray(jsonObject, "messages");
        for (int i = 0; i < messageArray.length(); i++) {
            // Unlike the opt reads elsewhere, getString can throw JSONException, which propagates
            // out of parse and aborts this result.
            messages.add(messageArray.getString(i));
        }

        String result = this.jsonHelper.optString(jsonObject, "resultType");
        String warningAction = this.jsonHelper.optString(jsonObject, "warningAction");
        JSONArray confirmDataJSONArray = this.jsonHelper.optJSONArray(jsonObject, "confirmData");

        // Only confirmData element 0 is read. An absent or empty array leaves the attribute list
        // empty.
        if (confirmDataJSONArray != null && confirmDataJSONArray.length() > 0) {
            JSONObject resumeObj = confirmDataJSONArray.getJSONObject(0);
            JSONArray resumeItemsJSONArray = this.jsonHelper.optJSONArray(resumeObj, "item");

            for (int i = 0; i < resumeItemsJSONArray.length(); i++) {
                JSONObject resumeItempJSONObject = resumeItemsJSONArray.optJSONObject(i);
                // Items that are not JSON objects are skipped instead of failing the parse.
                if (resumeItempJSONObject != null) {
                    String name = this.jsonHelper.optString(resumeItempJSONObject, "name");
                    String value = this.jsonHelper.optString(resumeItempJSONObject, "value");
                    attributes.add(new PaymentResumeAttribute(name, value));
                }
            }
        }

        // Argument order follows the PaymentResume constructor: attributes first, then the success
        // flag, messages, resultType and warningAction.
        return new PaymentResume(attributes, isSuccessful, messages, result, warningAction);
    }
}
