package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.user.OperationResult;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

/**
 * Mapper for error response.
 * Maps a JSON object to a ServiceMessage entity.
 */
public class ErrorHandler {


    @Inject
    public ErrorHandler() {
    }

    /**
     * Only the first key from names() is read. org.json does not fix key order, so with several
     * keys which one is read is not determined.
     */
    public ServiceMessage parseError(JSONObject json) throws JSONException {
        ServiceMessage obj = null;

        if (json != null) {
            JSONArray names = json.names();

            if (names != null && names.length() > 0) {
                JSONObject errObj = json.optJSONObject(names.getString(0));
                if (errObj != null) {
                    // org.json optString returns "" for a missing key, so a present error object
                    // always yields non-null fields.
                    String codError = errObj.optString("codError");
                    String codRetorno = errObj.optString("codRetorno");
                    String descripcion = errObj.optString("descripcion");
                    obj = new ServiceMessage(codError, codRetorno, descripcion);
                }

            }
        }
        // Never returns null. Absent or non-object content yields the "-1", "-1", "No data"
        // message.
        if (obj == null) {
            obj = new ServiceMessage("-1", "-1", "No data");
        }
        return obj;
    }

    /**
     * Reads a generic answer such as {"respuestagenerica":{"codRetorno":"0",...}}: it succeeded
     * when codRetorno is "0"; the message is its descripcion and the detail its codError.
     */
    public OperationResult map(JSONObject json) throws JSONException {
        ServiceMessage message = parseError(json);
        return new OperationResult("0".equals(message.getCode()), message.getMessage(), message.getErrorCode());
    }

    /**
     * Throws when the answer reports an error (codRetorno other than "0").
     */
    public void validate(JSONObject json) throws JSONException, UnsupportedTypeException {
        if (!map(json).isSuccess()) {
            throw new UnsupportedTypeException();
        }
    }
}
