/*
 * Rejects a response unless its JSON body holds a resultCode equal to OK, ignoring case, by
 * throwing AuthFailureException. The recursive search writes what it finds into the resultCode
 * field, and validate clears that field before each search. Concurrent validate calls on one
 * instance therefore share that field.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.api.callbacks.RequestValidator;
import com.dorvibex.netcash.api.exceptions.AuthFailureException;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.util.Iterator;

import javax.inject.Inject;

import app.net.response.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultCodeValidator implements RequestValidator {

    private String resultCode;

    private final JsonParserHelper helper;

    @Inject
    public ResultCodeValidator(JsonParserHelper helper) {
        this.helper =helper;
        resultCode = "";
    }

    @Override
    public void validate(Response httpResponse) throws AuthFailureException, JSONException {
        // searchResultCode writes the field only when it finds a value. Without this reset, an
        // earlier OK would let a later response that has no resultCode pass.
        resultCode = "";
        searchResultCode(new JSONObject(httpResponse.getText()));
        if (!resultCode.equalsIgnoreCase("OK")) {
            throw new AuthFailureException();
        }
    }

    // Looks for "resultCode", descending into the first nested object when it is missing.
    public void searchResultCode(JSONObject jsonObject) {
        if (null != jsonObject) {
            String check = helper.optString(jsonObject, "resultCode");
            if (null == check) {
                // Only the first key returned by keys() is followed, and only when its value is an
                // object. For example, {"body":{"resultCode":"OK"}} is found one level down, but a
                // resultCode under a later key is not reached.
                Iterator<String> keys = jsonObject.keys();
                if (keys.hasNext()) {
                    JSONObject inner = jsonObject.optJSONObject(keys.next());
                    if (null != inner) {
                        searchResultCode(inner);
                    }
                }
            }
            if (null != check) {
                resultCode = check;
            }
        }
    }

}
