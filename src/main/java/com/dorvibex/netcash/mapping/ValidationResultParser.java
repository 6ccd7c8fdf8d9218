/*
 * Reads the respuesta object nested in respuestaBooleanoValidadoDTO and maps its codError,
 * codRetorno and descripcion strings to a ServiceMessage.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.ServiceMessage;

public class ValidationResultParser {

    @Inject
    public ValidationResultParser(){}

    public ServiceMessage parse(JSONObject json) {
        ServiceMessage validatedResult = null;
        if(json != null) {
            JSONObject bValidatedDTO = json.optJSONObject("respuestaBooleanoValidadoDTO");
            if(bValidatedDTO != null) {
                JSONObject response = bValidatedDTO.optJSONObject("respuesta");
                if(response != null) {
                    String errorCode = response.optString("codError");
                    String returnCode = response.optString("codRetorno");
                    String description = response.optString("descripcion");

                    validatedResult = new ServiceMessage(errorCode, returnCode, description);
                }

            }
        }
        // Null input or a missing level at either nesting step yields a fallback with codes -1 and
        // the description No data, so callers never receive null.
        if(validatedResult == null) {
            validatedResult = new ServiceMessage("-1", "-1", "No data");
        }
        return validatedResult;
    }
}
