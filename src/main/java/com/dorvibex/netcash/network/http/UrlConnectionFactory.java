package com.dorvibex.netcash.network.http;

import i.v;

public class UrlConnectionFactory extends k.a.f.b {
    protected v httpClient;

    public UrlConnectionFactory(v httpClient, String url) {
        super(url);
        this.httpClient = httpClient;
    }

    @Override
    public k.a.f.c f() {
        // A null httpClient makes the wrapper build its own timed client.
        return new HttpUrlConnectionWrapper(httpClient, a, b);
    }
}
