/*
 * Reads a session reply into a Confirmation holding the resultado status, the accessToken, the
 * alias and the ultimoAccesoDispositivo date, each taken through the injected SoapParserHelper's
 * optional lookups.
 */
package com.dorvibex.netcash.devices.remote.mapper;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.domain.entities.auth.Confirmation;

import java.util.Date;

import javax.inject.Inject;

import org.ksoap2.serialization.SoapObject;

public class SessionMapper {
    private final SoapParserHelper reader;

    @Inject
    public SessionMapper(SoapParserHelper reader) {
        this.reader = reader;
    }

    public Confirmation mapSession(SoapObject cres) {
        Integer status = reader.optInteger(cres, "resultado");
        String token = reader.optString(cres, "accessToken");
        String alias = reader.optString(cres, "alias");
        // Converting the field to a Date is left entirely to the helper's optDate.
        Date date = reader.optDate(cres, "ultimoAccesoDispositivo");
        return new Confirmation(status, token, alias, date);
    }
}
