package app.net.client;

import app.net.builder.Request;
import app.net.logging.ResponseHandler;
import app.net.response.Response;

import http.cache.HttpCacheStore;
import http.intercept.CacheInterceptor;

import java.io.IOException;

/**
 * Runs each request through the cache interceptor around the wrapped client, then hands the
 * response to the response handler. The cache store is reached through the interceptor.
 */
public class BaseHttpClient implements HttpClient {

    private final HttpClient httpClient;
    private final ResponseHandler responseHandler;
    private final CacheInterceptor cacheInterceptor;

    public BaseHttpClient(HttpClient httpClient, HttpCacheStore storage, ResponseHandler responseHandler, CacheInterceptor cacheInterceptor) {
        this.httpClient = httpClient;
        this.responseHandler = responseHandler;
        this.cacheInterceptor = cacheInterceptor;
    }

    @Override
    public Response execute(Request request) throws IOException {
        Request sent = cacheInterceptor.onRequest(request);
        Response response;
        try {
            response = cacheInterceptor.onResponse(httpClient.execute(sent), sent);
        } catch (IOException e) {
            response = cacheInterceptor.onNetworkError(null, sent, e);
        }
        responseHandler.handle(response);
        return response;
    }

    @Override
    public void reset() {
        httpClient.reset();
    }
}
