/*
 * Wraps a ksoap2 SoapObject named by namespace and method. withParameter adds properties in call
 * order and returns itself for chaining, and SoapClient reads getEnvelope when executing.
 */
package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.network.http.RequestBuilder;

import org.ksoap2.serialization.SoapObject;

/**
 * Adapter para requisições web para Soap
 */
public class SoapRequest implements RequestBuilder {

    private SoapObject envelope;

    public SoapRequest(String namespace, String methodName) {
        envelope = new SoapObject(namespace, methodName);
    }

    @Override
    public RequestBuilder withParameter(String key, Object value) {
        envelope.addProperty(key, value);
        return this;
    }

    public SoapObject getEnvelope() {
        return envelope;
    }
}
