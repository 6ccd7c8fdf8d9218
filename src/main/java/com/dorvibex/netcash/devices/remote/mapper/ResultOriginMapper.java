/*
 * Reads the resultado status and the resultOrigen text from a SOAP reply into a Notice, using the
 * optional lookups of the injected SoapParserHelper.
 */
package com.dorvibex.netcash.devices.remote.mapper;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.domain.entities.auth.Notice;

import javax.inject.Inject;

import org.ksoap2.serialization.SoapObject;

public class ResultOriginMapper {
    private final SoapParserHelper reader;

    @Inject
    public ResultOriginMapper(SoapParserHelper reader) {
        this.reader = reader;
    }

    /**
     * Holds no per-call state, so one instance can map any number of replies.
     */
    public Notice mapResult(SoapObject cres) {
        Integer status = reader.optInteger(cres, "resultado");
        String origin = reader.optString(cres, "resultOrigen");
        return new Notice(status, origin);
    }
}
