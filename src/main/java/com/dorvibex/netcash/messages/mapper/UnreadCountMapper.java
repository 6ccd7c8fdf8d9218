package com.dorvibex.netcash.messages.mapper;

import javax.inject.Inject;

import org.json.JSONObject;

public class UnreadCountMapper {
    @Inject
    public UnreadCountMapper(){

    }

    public Integer map(JSONObject jsonresponse){

        JSONObject nested = jsonresponse.optJSONObject("respuestagenerica");
        // org.json's optInt yields 0 when "numMensajes" is absent.
        return  nested.optInt("numMensajes");
    }

}
