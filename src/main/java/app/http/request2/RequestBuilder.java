/*
 * Collects the settings of an HTTP request and turns them into a Request on build. A new builder
 * targets the base URL with GET and asks for XML. post, addHeader and setContent change that
 * state, and build reads whatever is current, so they may be called in any order before it.
 */
package app.http.request2;

import app.net.builder.QueryUrl;
import app.net.builder.Request;
import app.net.builder.RequestBody;

import java.nio.charset.Charset;
import java.util.HashMap;

public class RequestBuilder {

    private final HashMap<String, String> headers;
    private String url;
    private Request.HttpMethod method;
    private QueryUrl body;
    private boolean enabled;
    private RequestBody content;

    public RequestBuilder(String baseUrl) {
        url = baseUrl;
        headers = new HashMap<String, String>();
        method = Request.HttpMethod.GET;
        // Default Accept header; addHeader with the same name replaces it, since the map keeps one
        // value per name.
        headers.put("Accept", "application/xml");
        enabled = false;
    }

    public RequestBuilder addHeader(String name, String value) {
        if (name == null)
            throw new IllegalArgumentException("name == null");
        if (value == null)
            throw new IllegalArgumentException("value == null");
        headers.put(name, value);
        return this;
    }

    public Request build() {
        // With no query body the payload is the empty string; with no content the bytes are null
        // and the charset falls back to UTF-8.
        String payload = body != null ? body.getUrl() : "";
        byte[] bytes = content != null ? content.getBytes() : null;
        Charset charset = content != null ? content.getCharset() : Charset.forName("UTF-8");
        return new Request(url, payload, bytes, charset, headers, method, enabled);
    }

    public RequestBuilder post() {
        method = Request.HttpMethod.POST;
        return this;
    }

    public RequestBuilder setContent(RequestBody requestContent) {
        if (requestContent == null)
            throw new IllegalArgumentException("requestContent == null");
        this.content = requestContent;
        // Setting content overwrites any Content-Type added earlier with the form-urlencoded type.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return this;
    }
}
