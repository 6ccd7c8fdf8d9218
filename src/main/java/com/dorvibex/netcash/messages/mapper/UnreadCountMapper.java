package com.dorvibex.netcash.messages.mapper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UnreadCountMapper {
    @Inject
    public UnreadCountMapper(){

    }

    public Integer map(JSONObject jsonresponse) throws JSONException {

        JSONObject nested = jsonresponse.optJSONObject("respuestagenerica");
        // A reply without it has no count; the caller turns the JSONException into a failure.
        if (nested == null) {
            throw new JSONException("No respuestagenerica");
        }
        // org.json's optInt yields 0 when "numMensajes" is absent.
        return  nested.optInt("numMensajes");
    }

}
