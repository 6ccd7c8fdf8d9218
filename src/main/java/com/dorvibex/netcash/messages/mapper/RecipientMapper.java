/*
 * Maps one recipient JSON object into a Receiver. Flags, codes and the name are read through the
 * helper, and one particular name value is replaced with a display label taken from string
 * resources.
 */
package com.dorvibex.netcash.messages.mapper;

import com.dorvibex.netcash.R;

import javax.inject.Inject;

import org.json.JSONObject;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Receiver;

public class RecipientMapper {

    private final JsonParserHelper jsonHelper;
    private final ResourceProvider resources;

    @Inject
    public RecipientMapper(JsonParserHelper jsonHelper, ResourceProvider resources){
        this.jsonHelper = jsonHelper;
        this.resources = resources;
    }

    /**
     * Flag fields use optBooleanObject and numeric ones use optInteger, so each arrives boxed. The
     * name test uses String.equals against the resource value, so only an exact, case-sensitive
     * match is relabelled, and any other name passes through unchanged.
     */
    public Receiver toRecipient(JSONObject response){
        Boolean app = jsonHelper.optBooleanObject(response, "app");
        Integer codigoPerfil = jsonHelper.optInteger(response, "codigoPerfil");
        String codigoUsuario = jsonHelper.optString(response, "codigoUsuario");
        Boolean mail = jsonHelper.optBooleanObject(response, "mail");
        String nombre = jsonHelper.optString(response, "nombre");

        // the bank's internal user key is shown with a readable label
        if(nombre.equals(this.resources.getString(R.string.bank_representative_user_key))){
            nombre = this.resources.getString(R.string.bank_representative);
        }

        Integer referencia = jsonHelper.optInteger(response, "referencia");
        Integer servicio = jsonHelper.optInteger(response, "servicio");
        Boolean sms = jsonHelper.optBooleanObject(response, "sms");

        return new Receiver(app, codigoPerfil, codigoUsuario, mail, nombre, referencia, servicio, sms);
    }
}
