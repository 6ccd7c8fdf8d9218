/*
 * Maps the remitente JSON object into a Sender. It reads the same eight keys as RecipientMapper
 * but keeps the name as received, without resource-based relabelling.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Sender;

public class SenderMapper {

    private final JsonParserHelper jsonHelper;

    @Inject
    public SenderMapper(JsonParserHelper jsonHelper){
        this.jsonHelper = jsonHelper;
    }

    /**
     * Values are boxed through optBooleanObject and optInteger and passed positionally, so the
     * argument order must follow the Sender constructor. What a null response produces is decided
     * by the helper.
     */
    public Sender toSender(JSONObject response){
        Boolean app = jsonHelper.optBooleanObject(response, "app");
        Integer codigoPerfil = jsonHelper.optInteger(response, "codigoPerfil");
        String codigoUsuario = jsonHelper.optString(response, "codigoUsuario");
        Boolean mail = jsonHelper.optBooleanObject(response, "mail");
        String nombre = jsonHelper.optString(response, "nombre");
        Integer referencia = jsonHelper.optInteger(response, "referencia");
        Integer servicio = jsonHelper.optInteger(response, "servicio");
        Boolean sms = jsonHelper.optBooleanObject(response, "sms");

        return new Sender(app, codigoPerfil, codigoUsuario, mail, nombre, referencia, servicio, sms);
    }

}
