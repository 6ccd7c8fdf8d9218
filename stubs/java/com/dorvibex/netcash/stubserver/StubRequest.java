package com.dorvibex.netcash.stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the bank's backend: one request as the handlers read it, with its path, query,
 * form fields, cookies and body.
 */
public class StubRequest {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final Map<String, String> cookies = new HashMap<>();
    public final String body;

    public StubRequest(RecordedRequest request) {
        method = request.getMethod();
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        path = q < 0 ? target : target.substring(0, q);
        query = decodePairs(q < 0 ? "" : target.substring(q + 1));
        body = request.getBody().clone().readUtf8();
        String type = request.getHeader("Content-Type");
        form = type != null && type.startsWith("application/x-www-form-urlencoded")
                || !body.isEmpty() && !body.startsWith("{") && !body.startsWith("[") && !body.startsWith("<")
                ? decodePairs(body) : new HashMap<String, String>();
        for (String header : request.getHeaders().values("Cookie")) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
    }

    /** A form field, or the query parameter of the same name. */
    public String param(String name) {
        String value = form.get(name);
        return value != null ? value : query.get(name);
    }

    private static Map<String, String> decodePairs(String text) {
        Map<String, String> pairs = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(decode(key), decode(value));
        }
        return pairs;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
