package app.net.request;

import app.net.builder.Request;

import i.r;
import i.u;
import i.y;
import i.z;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Builds a y from the fields of a Request. A body is attached only for POST and PUT.
 */
public class RequestFactory {

    /**
     * Throws on a null map; convert only calls this when headers are non-null.
     */
    private r toHeaders(HashMap<String, String> headers) {
        if (headers == null) {
            throw new IllegalArgumentException("headers == null");
        }

        final r.a builder = new r.a();
        for (String key : headers.keySet()) {
            builder.a(key, headers.get(key));
        }

        return builder.d();
    }

    private z toBody(byte[] body, Charset charset) {
        if (body == null) {
            throw new IllegalArgumentException("body == null");
        }

        if (charset == null) {
            throw new IllegalArgumentException("charset == null");
        }

        return z.c(u.d(charset.toString()), body);
    }

    public y convert(Request request) {
        final String baseUrl = request.getBaseUrl();
        final String path = request.getPath(); // e.g. Query Url
        final HashMap<String, String> headers = request.getHeaders();
        final byte[] body = request.getBody();
        final Charset charset = request.getCharset();
        final Request.HttpMethod method = request.getMethod();

        final y.a builder = new y.a();

        // Null checks
        final z requestBody = ((body != null) && (charset != null)) ? toBody(body, charset)
                : z.c(u.d(charset.toString()), new byte[]{});

        final r requestHeaders = (headers != null) ? toHeaders(headers) : null;

        builder.k(baseUrl);
        if (path != null) {
            builder.k(baseUrl + path);
        }

        builder.f(requestHeaders);

        // GET adds no body even when one was set, and a null method matches none of the branches.
        if (method == Request.HttpMethod.GET) {
            // Do nothing
        } else if (method == Request.HttpMethod.POST) {
            builder.h(requestBody);
        } else if (method == Request.HttpMethod.PUT) {
            builder.i(requestBody);
        } else if (method == Request.HttpMethod.DELETE) {
            builder.b();
        } else if (method == Request.HttpMethod.HEAD) {
            builder.d();
        }

        return builder.a();
    }
}
