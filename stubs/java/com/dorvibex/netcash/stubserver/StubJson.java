package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: the JSON pieces that several handlers read from requests and
 * write into replies, in the shapes the app's parsers use.
 */
final class StubJson {

    private StubJson() {
    }

    /** The request's JSON object; an empty object for an empty or unreadable body. */
    static JsonObject body(StubRequest request) {
        if (request.body == null || request.body.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(request.body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A member's text; "" when it is missing or null. */
    static String string(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The name/value pairs of one "item" array, by upper-case name. */
    static Map<String, String> fields(JsonArray item) {
        Map<String, String> values = new HashMap<>();
        if (item == null) return values;
        for (JsonElement e : item) {
            JsonObject pair = e.getAsJsonObject();
            values.put(string(pair, "name").toUpperCase(Locale.ROOT), string(pair, "value"));
        }
        return values;
    }

    /** One {"name", "value"} pair of an "item" array. */
    static JsonObject pair(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    /** One {"fieldName", "fieldValue"} column of a row. */
    static JsonObject column(String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("fieldName", name);
        c.addProperty("fieldValue", value == null ? "" : value);
        return c;
    }

    /** One {"toField", "value"} entry of a query row's mapDataList. */
    static JsonObject mapData(String field, String value) {
        JsonObject m = new JsonObject();
        m.addProperty("toField", field);
        m.addProperty("value", value == null ? "" : value);
        return m;
    }

    /** A query's reply: {"queryResponse": {"QueryData": {"queryRows": rows}}}. */
    static MockResponse queryRows(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("queryRows", rows);
        JsonObject queryResponse = new JsonObject();
        queryResponse.add("QueryData", data);
        JsonObject reply = new JsonObject();
        reply.add("queryResponse", queryResponse);
        return Replies.json(reply);
    }

    /**
     * The reply of an add or submit: 200 with the results, or 400 with the refusal as its only
     * message (the app shows it as a validation error).
     */
    static MockResponse resumeReply(List<JsonObject> results, String refusal) {
        return resumeReply(results, refusal, false);
    }

    /** As {@link #resumeReply(List, String)}; a dry run's success answers DRYRUNSUCCESS. */
    static MockResponse resumeReply(List<JsonObject> results, String refusal, boolean dryRun) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", refusal == null);
        reply.addProperty("resultType", refusal != null ? "ERROR" : dryRun ? "DRYRUNSUCCESS" : "SUCCESS");
        reply.addProperty("errorCode", 0);
        JsonArray message = new JsonArray();
        if (refusal != null) message.add(refusal);
        reply.add("message", message);
        JsonObject confirms = new JsonObject();
        confirms.addProperty("chainedAction", false);
        JsonArray list = new JsonArray();
        for (JsonObject r : results) list.add(r);
        confirms.add("confirmResults", list);
        reply.add("confirms", confirms);
        MockResponse response = Replies.json(reply);
        return refusal == null ? response : response.setResponseCode(400);
    }

    /** An amount with two decimals and a point. */
    static String amount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
