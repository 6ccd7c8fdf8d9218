/*
 * Turns a response body into a JSONObject, but only after the injected transformer has checked the
 * response.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import javax.inject.Inject;

import app.net.response.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseReader implements JsonProcessor {

    private final RequestTransformer validator;

    @Inject
    public JsonResponseReader(RequestTransformer validator) {
        this.validator = validator;
    }

    @Override
    public JSONObject process(Response httpResponse) throws NetworkFailureException, TimeoutException, JSONException {
        // The transformer's return value is ignored; the call only serves to throw on a bad
        // response before parsing. When the transformer is HttpStatusChecker, a non-200 body never
        // reaches the JSON parser.
        validator.transform(httpResponse);
        return new JSONObject(httpResponse.getText());
    }

}
