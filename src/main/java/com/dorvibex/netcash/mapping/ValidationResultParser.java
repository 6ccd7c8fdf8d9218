package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.Message2;

public class ValidationResultParser {

    @Inject
    public ValidationResultParser(){}

    /**
     * Never returns null. If json, respuestaBooleanoValidadoDTO or respuesta is missing or null,
     * the result is the sentinel ("-1", "-1", "No data").
     */
    public Message2 parse(JSONObject json) {
        Message2 validatedResult = null;
        if(json != null) {
            JSONObject bValidatedDTO = json.optJSONObject("respuestaBooleanoValidadoDTO");
            if(bValidatedDTO != null) {
                JSONObject response = bValidatedDTO.optJSONObject("respuesta");
                if(response != null) {
                    // optString gives "" for an absent key, so a present respuesta with missing
                    // fields still counts as data rather than as the sentinel.
                    String errorCode = response.optString("codError");
                    String returnCode = response.optString("codRetorno");
                    String description = response.optString("descripcion");

                    validatedResult = new Message2(errorCode, returnCode, description);
                }

            }
        }
        if(validatedResult == null) {
            validatedResult = new Message2("-1", "-1", "No data");
        }
        return validatedResult;
    }
}
