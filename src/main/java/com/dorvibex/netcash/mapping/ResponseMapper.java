/*
 * Extracts codError, codRetorno and descripcion from respuestaBooleanoDTO.respuesta into a
 * ServiceMessage. It never returns null: if the input or either nested object is missing, the
 * result is a placeholder with "-1" codes and "No data".
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.ServiceMessage;

import javax.inject.Inject;

import org.json.JSONObject;

public class ResponseMapper {

    @Inject
    public ResponseMapper() {
        super();
    }

    public ServiceMessage toResponse(JSONObject data) {
        ServiceMessage response = null;
        if(data != null) {
            JSONObject resultado =  data.optJSONObject("respuestaBooleanoDTO");

            if(resultado != null) {

                JSONObject resp = resultado.optJSONObject("respuesta");
                if(resp != null) {
                    // optString gives empty strings for absent keys, so a present but empty
                    // respuesta still yields a message and not the placeholder.
                    String codError = resp.optString("codError");
                    String codRetorno = resp.optString("codRetorno");
                    String descripcion = resp.optString("descripcion");

                    response = new ServiceMessage(codError, codRetorno, descripcion);
                }
            }
        }
        if(response == null) {
            response = new ServiceMessage("-1", "-1", "No data");
        }
        return response;
    }

}
