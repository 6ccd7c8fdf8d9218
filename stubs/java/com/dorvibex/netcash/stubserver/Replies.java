package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: builds the HTTP replies, in the formats the app reads (XML for
 * the authentication servlet, JSON for the REST services, HTML for the sign-on pages).
 */
public final class Replies {

    public static final String SESSION_COOKIE = "NCSESSIONID";

    private Replies() {
    }

    public static MockResponse xml(String xml) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/xml; charset=UTF-8")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml);
    }

    public static MockResponse json(JsonElement json) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(json.toString());
    }

    public static MockResponse html(String title, String text) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html; charset=UTF-8")
                .setBody("<html><head><title>" + escape(title) + "</title></head><body><p>"
                        + escape(text) + "</p></body></html>");
    }

    /**
     * What the sign-on proxy serves in place of a service when there is no live session: its login
     * page. The app's JSON readers fail on it and report the session as expired.
     */
    public static MockResponse loginPage() {
        return html("Sign on", "Your session has expired. Please sign on again.");
    }

    public static MockResponse notFound(String path) {
        return new MockResponse().setResponseCode(404)
                .setHeader("Content-Type", "text/plain; charset=UTF-8")
                .setBody("No service at " + path);
    }

    /**
     * The result block that leads each REST reply: {"codError", "codRetorno", "descripcion"},
     * with "0" in both codes for success.
     */
    public static JsonObject result(String name, String code, String description) {
        JsonObject reply = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("codError", code);
        result.addProperty("codRetorno", code);
        result.addProperty("descripcion", description);
        reply.add(name, result);
        return reply;
    }

    public static MockResponse withSessionCookie(MockResponse response, String sessionId) {
        return response.addHeader("Set-Cookie", SESSION_COOKIE + "=" + sessionId + "; Path=/; HttpOnly");
    }

    public static MockResponse clearSessionCookie(MockResponse response) {
        return response.addHeader("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    public static String escape(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
