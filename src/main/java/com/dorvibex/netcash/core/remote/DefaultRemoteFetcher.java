/*
 * Fetches bytes from a URL by sending a POST request with the given form body through the injected
 * HttpClient. The response body is returned as bytes, with one request per call.
 */
package com.dorvibex.netcash.core.remote;

import app.storage.FileStorage;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.net.builder.RequestBody;

import java.io.IOException;

import javax.inject.Inject;

public class DefaultRemoteFetcher implements RemoteFetcher {

    private final HttpClient client;
    private final FileStorage cache;

    @Inject
    public DefaultRemoteFetcher(HttpClient client, FileStorage cache) {
        this.client = client;
        this.cache = cache;
    }

    @Override
    public byte[] download(String url, RequestBody params) throws IOException {
        RequestBuilder builder = new RequestBuilder(url);
        builder.post();
        builder.setFormBody(params);
        Request request = builder.build();
        return client.execute(request).getBytes();
    }
    
}
