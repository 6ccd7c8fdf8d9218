/*
 * Builds a SwappedStringPair from the object stored under the first key that names() reports for
 * the input, using its codRetorno, descripcion and pauSession. Only that one entry is read. When
 * the input is null or has no keys, or that entry is not an object, the result is a placeholder of
 * "-1", "No data" and an empty session.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.keyvalue.SwappedStringPair;

public class SessionResponseMapper {

    @Inject
    public SessionResponseMapper() {
        super();
    }

    public SwappedStringPair toSessionResponse(JSONObject data) throws JSONException {

        SwappedStringPair response = null;
        if(data != null) {
            JSONArray names = data.names();
            if(names != null && names.length() > 0) {
                String firstName = names.getString(0);
                JSONObject resultado = data.optJSONObject(firstName);

                if(resultado != null) {
                    String codError = resultado.optString("codError");
                    String codRetorno = resultado.optString("codRetorno");
                    String descripcion = resultado.optString("descripcion");
                    String pauSession = resultado.optString("pauSession");

                    response = new SwappedStringPair(codRetorno, descripcion, pauSession);
                }
            }
        }

        if(response == null) {
            response = new SwappedStringPair("-1", "No data", "");
        }

        return response;
    }
}
