package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.network.http.RequestBuilder;

import k.a.e.j_2;

/**
 * Adapter para requisições web para Soap
 */
public class SoapRequest implements RequestBuilder {

    private j_2 envelope;

    public SoapRequest(String namespace, String methodName) {
        envelope = new j_2(namespace, methodName);
    }

    @Override
    public RequestBuilder withParameter(String key, Object value) {
        envelope.r(key, value);
        return this;
    }

    public j_2 getEnvelope() {
        return envelope;
    }
}
