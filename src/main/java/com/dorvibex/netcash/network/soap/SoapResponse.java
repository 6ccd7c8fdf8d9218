/*
 * Holds the SoapObject produced by SoapClient.executeRequest and returns it unchanged as the body.
 */
package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.network.http.ResponseHolder;

import org.ksoap2.serialization.SoapObject;

/**
 * Adapter para respostas https para Soap
 */
public class SoapResponse implements ResponseHolder {

    private SoapObject envelope;

    public SoapResponse(SoapObject envelope) {
        this.envelope = envelope;
    }

    @Override
    public Object getBody() {
        return envelope;
    }
}
