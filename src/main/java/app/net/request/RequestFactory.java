/*
 * Maps the app's Request onto okhttp3.Request.Builder. The URL is the base URL followed by the
 * path, the header map is copied into OkHttp Headers, and the method enum picks the builder call.
 */
package app.net.request;

import app.net.builder.Request;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Builds an OkHttp request from the fields of a Request. A body is attached only for POST and PUT.
 */
public class RequestFactory {

    private Headers toHeaders(HashMap<String, String> headers) {
        if (headers == null) {
            throw new IllegalArgumentException("headers == null");
        }

        final Headers.Builder builder = new Headers.Builder();
        // A HashMap holds one value per name, so each header is added once.
        for (String key : headers.keySet()) {
            builder.add(key, headers.get(key));
        }

        return builder.build();
    }

    /**
     * convert calls this only when both arguments are non-null, so these exceptions cannot arise
     * from convert.
     */
    private RequestBody toBody(byte[] body, Charset charset) {
        if (body == null) {
            throw new IllegalArgumentException("body == null");
        }

        if (charset == null) {
            throw new IllegalArgumentException("charset == null");
        }

        return RequestBody.create(MediaType.parse(charset.toString()), body);
    }

    public okhttp3.Request convert(Request request) {
        final String baseUrl = request.getBaseUrl();
        final String path = request.getPath(); // e.g. Query Url
        final HashMap<String, String> headers = request.getHeaders();
        final byte[] body = request.getBody();
        final Charset charset = request.getCharset();
        final Request.HttpMethod method = request.getMethod();

        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        // Null checks
        final RequestBody requestBody = ((body != null) && (charset != null)) ? toBody(body, charset)
                : RequestBody.create(null, new byte[]{});

        // Null headers leave the builder's default empty headers.
        final Headers requestHeaders = (headers != null) ? toHeaders(headers) : null;

        // The second url call replaces the first. For example, base B and path "?q=1" give
        // "B?q=1", and path "" leaves B unchanged.
        builder.url(baseUrl);
        if (path != null) {
            builder.url(baseUrl + path);
        }

        if (requestHeaders != null) {
            builder.headers(requestHeaders);
        }

        // GET and a null method both keep OkHttp's default method, GET. DELETE and HEAD ignore
        // requestBody.
        if (method == Request.HttpMethod.GET) {
            // Do nothing
        } else if (method == Request.HttpMethod.POST) {
            builder.post(requestBody);
        } else if (method == Request.HttpMethod.PUT) {
            builder.put(requestBody);
        } else if (method == Request.HttpMethod.DELETE) {
            builder.delete();
        } else if (method == Request.HttpMethod.HEAD) {
            builder.head();
        }

        return builder.build();
    }
}
