/*
 * Contract for fetching a URL's response bytes while sending a request body.
 */
package com.dorvibex.netcash.core.remote;

import app.net.builder.RequestBody;

import java.io.IOException;

public interface RemoteFetcher {
    byte[] download(String url, RequestBody body) throws IOException;
}
