package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /**
     * What tells apart the queries that several areas post to one shared path: the query's field
     * name (at the top of the JSON body or in its queryCriteria), then its inquiry ids (each
     * "inquiryId" in the body and each INQUIRYID name/value item). Empty for a body that is not a
     * JSON object.
     */
    public List<String> queryKeys() {
        List<String> keys = new ArrayList<>();
        JsonObject json;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) return keys;
            json = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return keys;
        }
        addText(keys, json.get("fieldName"));
        JsonElement criteria = json.get("queryCriteria");
        if (criteria != null && criteria.isJsonObject()) addText(keys, criteria.getAsJsonObject().get("fieldName"));
        addInquiryIds(keys, json);
        return keys;
    }

    private static void addText(List<String> keys, JsonElement value) {
        if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) keys.add(value.getAsString());
    }

    private static void addInquiryIds(List<String> keys, JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) addInquiryIds(keys, e);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            JsonElement name = o.get("name");
            if (name != null && name.isJsonPrimitive() && "INQUIRYID".equals(name.getAsString())
                    && o.get("value") != null && o.get("value").isJsonPrimitive()) {
                keys.add(o.get("value").getAsString());
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if ("inquiryId".equals(e.getKey()) && e.getValue().isJsonPrimitive()) keys.add(e.getValue().getAsString());
                else addInquiryIds(keys, e.getValue());
            }
        }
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
