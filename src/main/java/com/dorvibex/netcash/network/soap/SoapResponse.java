package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.network.http.ResponseHolder;

import k.a.e.j_2;

/**
 * Adapter para respostas https para Soap
 */
public class SoapResponse implements ResponseHolder {

    private j_2 envelope;

    public SoapResponse(j_2 envelope) {
        this.envelope = envelope;
    }

    @Override
    public Object getBody() {
        return envelope;
    }
}
