package http.intercept;

import app.net.builder.Request;
import app.net.response.Response;
import http.cache.HttpCacheStore;
import http.cache.entry.CacheEntry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache works as access interceptor between HTTP client and the storage.
 */
public class HttpCacheInterceptor implements CacheInterceptor {

    //the header names
    private static String ETAG = "ETag";
    private static String IF_NONE_MATCH = "If-None-Match";
    //cache store dependency
    private final HttpCacheStore entityStore;

    /**
     * Constructor.
     *
     * @param cacheStore - the storage implementation dependency
     */
    public HttpCacheInterceptor(HttpCacheStore cacheStore) {
        super();
        //injected dependencies
        this.entityStore = cacheStore;
    }

    /**
     * Creates cache entry from network response.
     *
     * @param response - the network response to wrap
     * @return cache entry
     */
    private CacheEntry toCacheEntry(Response response) {
        CacheEntry entry = null;
        //extract ETag header
        String etag = response.getHeaders().get(ETAG);
        //extract charset etc.
        Charset charset = response.getCharset();
        //create cache entry wrapper
        entry = new CacheEntry(etag, charset.name(), response.getBytes());
        return entry;
    }

    /**
     * Creates 304 response based on the cache entry.
     *
     * @param cache - the cache entry to wrap
     * @return 304 response
     */
    private Response toResponse(CacheEntry cache) {
        //setup variables
        int code = 304;
        Charset charset;
        byte[] bytes;
        HashMap<String, String> headers = new HashMap<String, String>();
        //extract charset etc.
        if (cache.getCharset() == null) {
            // Entries stored without a charset are decoded with the platform default. An unknown
            // charset name makes forName throw.
            charset = Charset.defaultCharset();
        } else {
            charset = Charset.forName(cache.getCharset());
        }
        //extract bytes
        bytes = cache.getBytes();
        //create string from bytes according to the charset
        String body = new String(bytes, charset);
        // The rebuilt response keeps code 304, has no headers and carries the cached body.
        Response response = new Response(code, body, bytes, charset, headers);
        return response;
    }

    /**
     * @see http.intercept.CacheInterceptor#onRequest(Request)
     */
    @Override
    public Request onRequest(Request request) {
        String url = request.getBaseUrl();
        //register URLs of cacheable requests as dynamic ones
        if (request.isCacheable()) {
            // Registration comes first, so a cacheable URL is known from its first request. There
            // is no ETag yet at that point, so no header is added.
            entityStore.registerDynamicUrl(url);
        }
        //check registered URL
        if (entityStore.isRegisteredUrl(url)) {
            //get stored ETag for the URL
            String etag = entityStore.getEtag(url);
            //check ETag found
            if (etag != null) {
                //add If-None-Match header to the request
                Map<String, String> headers = request.getHeaders();
                // Takes effect only if getHeaders returns the request's own map, since the same
                // request object is returned.
                headers.put(IF_NONE_MATCH, etag);
            }
        }
        return request;
    }

    /**
     * Checks response bytes against cached data and adjusts response to be 304
     * or stores it as a new "cached" result on 200.
     *
     * @see http.intercept.CacheInterceptor#onResponse(Response, Request)
     */
    @Override
    public Response onResponse(Response response, Request request) {
        // A 200 for a registered URL replaces its stored entry and passes through. A 304 is
        // swapped for the cached body. Other codes pass through untouched.
        int code = response.getCode();
        String url = request.getBaseUrl();
        //intercept network response code
        if (code == HttpURLConnection.HTTP_OK) {
            //check registered URL
            if (entityStore.isRegisteredUrl(url)) {
                //try build cache entry object
                CacheEntry cache = toCacheEntry(response);
                //add/replace cache entry to the storage
                entityStore.storeEntry(url, cache);
                //keep 200 response as is
            }
        } else
            //check code 304 for the registered URL
            if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                //check registered URL
                if (entityStore.isRegisteredUrl(url)) {
                    //load existing cache entry to apply for the response
                    CacheEntry cache = entityStore.loadEntry(url);
                    //create/rewrite cached response
                    if (cache != null) {
                        response = toResponse(cache);
                    }
                }
            }
        return response;
    }

    @Override
    public Response onNetworkError(Response response, Request request, IOException e) throws IOException {
        //create varaibles
        Response cr = response;
        String url = request.getBaseUrl();
        //check registered URL
        if (entityStore.isRegisteredUrl(url)) {
            //retrieve cached value
            CacheEntry ce = entityStore.loadEntry(url);
            //nothing cached yet, rethrow the exception
            if (ce == null) {
                // With no cached entry, or for an unregistered URL, the original network error
                // propagates.
                throw e;
            }
            //create fake response from the cache entry
            cr = toResponse(ce);
        } else {
            //rethrow the exception
            throw e;
        }
        // The offline result is the cached body with code 304, the same shape as a not-modified
        // response.
        return cr;
    }

}
