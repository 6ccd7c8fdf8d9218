package com.dorvibex.netcash.network.http;

/**
 * Fluent builder contract: withParameter returns a RequestBuilder for chaining.
 */
public abstract interface RequestBuilder {
    RequestBuilder withParameter(String key, Object value);
    
}
