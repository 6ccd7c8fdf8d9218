/*
 * Reads the servicesList array inside a profile's perfilUsuarioDTO object and turns each entry
 * into a TransactionSummary through ResponseHandler, collecting them in a KeyedList. The code
 * given to setCode is passed to the ResponseHandler before every entry.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

/**
 * Maps the services list of a user profile JSON response
 * to a KeyedList of TransactionSummary entities.
 */
public class ServiceSessionHandler {

    private final JsonParserHelper jsonHelper;
    private final ResponseHandler responseHandler;
    private String code;

    @Inject
    public ServiceSessionHandler(JsonParserHelper jsonHelper,
                                 ResponseHandler responseHandler) {
        this.jsonHelper = jsonHelper;
        this.responseHandler = responseHandler;
    }

    public KeyedList<TransactionSummary> parseServices(JSONObject json) throws JSONException {
        KeyedList<TransactionSummary> outcome = new KeyedList<>();

        // getJSONObject throws JSONException when perfilUsuarioDTO is missing, whereas a missing
        // servicesList just yields an empty list.
        JSONObject profile = json.getJSONObject("perfilUsuarioDTO");
        JSONArray servicesList = jsonHelper.optJSONArray(profile, "servicesList");
        if (servicesList != null) {
            for (int i = 0; i < servicesList.length(); i++) {
                JSONObject obj = servicesList.getJSONObject(i);
                // The code is applied again for each entry, so if setCode was never called, a null
                // code reaches the name lookup.
                TransactionSummary service = this.responseHandler.setCurrentCode(code).parseService(obj);
                outcome.add(service);
            }
        }

        return outcome;
    }

    public ServiceSessionHandler setCode(String code) {
        this.code = code;
        return this;
    }
}
