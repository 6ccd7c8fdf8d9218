package com.dorvibex.netcash.network.client;

import com.dorvibex.netcash.SessionTimeoutControl;

import app.net.builder.Request;
import app.net.client.BaseHttpClient;
import app.net.client.HttpClient;
import app.net.logging.ResponseHandler;
import app.net.response.Response;

import http.cache.HttpCacheStore;
import http.intercept.CacheInterceptor;

import java.io.IOException;

import javax.inject.Inject;

/**
 * A client that monitors network activity and triggers idle tracking.
 */
public class TrackedApiClient extends BaseHttpClient {
    /**
     * Used unconditionally by execute, so it must be non-null; never reassigned after
     * construction.
     */
    private SessionTimeoutControl tracker;

    @Inject
    public TrackedApiClient(HttpClient httpClient, HttpCacheStore storage, ResponseHandler responseHandler, CacheInterceptor cacheInterceptor, SessionTimeoutControl tracker) {
        super(httpClient, storage, responseHandler, cacheInterceptor);
        this.tracker = tracker;
    }

    /**
     * Executes the request and restarts the idle timer before and after execution.
     */
    @Override
    public Response execute(Request request) throws IOException {
        tracker.startIdleTimer();  // Restart idle timer before request
        // If this throws, the second restart below is skipped and the IOException propagates after
        // only the first restart.
        Response response = super.execute(request);
        tracker.startIdleTimer();  // Restart idle timer after request
        return response;
    }
}
