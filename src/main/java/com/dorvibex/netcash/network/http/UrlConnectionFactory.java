/*
 * Extends ksoap2's HttpTransportSE so that each connection it opens is an HttpUrlConnectionWrapper
 * over the stored OkHttp client, url and current timeout; with a null client, each wrapper builds
 * its own.
 */
package com.dorvibex.netcash.network.http;

import okhttp3.OkHttpClient;

import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;

public class UrlConnectionFactory extends HttpTransportSE {
    protected OkHttpClient httpClient;

    public UrlConnectionFactory(OkHttpClient httpClient, String url) {
        super(url);
        this.httpClient = httpClient;
    }

    @Override
    public ServiceConnection getServiceConnection() {
        return new HttpUrlConnectionWrapper(httpClient, url, timeout);
    }
}
