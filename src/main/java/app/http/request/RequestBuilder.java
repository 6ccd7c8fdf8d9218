package app.http.request;

import app.net.builder.QueryUrl;
import app.net.builder.Request;
import app.net.builder.RequestBody;

import java.nio.charset.Charset;
import java.util.HashMap;

public class RequestBuilder {

    private final HashMap<String, String> headers;
    private Request.HttpMethod method;
    private String url;
    private QueryUrl queryParam;
    private RequestBody requestContent;
    private boolean allowRedirects;

    /**
     * Creates an instance of {@link RequestBuilder}
     * @param url
     */
    public RequestBuilder (String url){
        // Defaults are GET, an Accept header of application/json, and allowRedirects false.
        this.url = url;
        this.headers = new HashMap<>();
        this.method = Request.HttpMethod.GET;
        this.headers.put("Accept", "application/json");
        this.allowRedirects = false;
    }

    /**
     * Adds HTTP header to the request. If a header with the same name exists, its value will be replaced by this new one.
     * @param key
     * @param value
     * @return The request builder.
     */
    public RequestBuilder addHeader (String key, String value) {
        // Header names are plain HashMap keys, so "accept" and "Accept" are separate entries, and
        // only an exact match is replaced.
        if (key == null) throw new IllegalArgumentException("name == null");
        if (value == null) throw new IllegalArgumentException("value == null");
        this.headers.put(key, value);
        return this;
    }

    /**
     * Builds the request.
     * @return Request object.
     */
    public Request build () {
        // With no query parameters the query string is "", not null. With no body, body is null
        // and the charset falls back to UTF-8.
        String queryString = this.queryParam != null ? this.queryParam.getUrl() : "";
        byte[] body = this.requestContent != null ? this.requestContent.getBytes() : null;
        Charset charset = this.requestContent != null ? this.requestContent.getCharset() : Charset.forName("UTF-8");
        return new Request(this.url, queryString, body, charset, headers, this.method, this.allowRedirects);
    }

    /**
     * Sets the GET HTTP method.
     * @return The request builder.
     */
    public RequestBuilder get () {
        this.method = Request.HttpMethod.GET;
        return this;
    }

    /**
     * Sets the HEAD HTTP method.
     * @return The request builder.
     */
    public RequestBuilder head () {
        this.method = Request.HttpMethod.HEAD;
        return this;
    }

    /**
     * Sets the POST HTTP method.
     * @return The request builder.
     */
    public RequestBuilder post () {
        this.method = Request.HttpMethod.POST;
        return this;
    }

    /**
     * Sets the PUT HTTP method.
     * @return The request builder.
     */
    public RequestBuilder put () {
        this.method = Request.HttpMethod.PUT;
        return this;
    }

    /**
     * Removes a header from the request.
     * @param key The header key for removal.
     * @return The request builder.
     */
    public RequestBuilder removeHeader(String key) {
        if (key == null) throw new IllegalArgumentException("name == null");
        this.headers.remove(key);
        return this;
    }

    /**
     * Includes the query parameters
     * @param queryParam The query parameters.
     * @return The request builder.
     */
    public RequestBuilder setQueryParam(QueryUrl queryParam) {
        // Null is rejected, so query parameters cannot be cleared once set.
        if (queryParam == null) throw new IllegalArgumentException("queryParam == null");
        this.queryParam = queryParam;
        return this;
    }

    /**
     * Includes the Json body to the request.
     * @param requestContent The Json body.
     * @return The request builder.
     */
    public RequestBuilder setJsonBody(JsonRequestContent requestContent) {
        if (requestContent == null) throw new IllegalArgumentException("requestContent == null");
        this.requestContent = requestContent;
        // Setting a body also overwrites Content-Type, so any addHeader or removeHeader for it
        // must come after. A later body setter replaces both body and header.
        this.headers.put("Content-Type", "application/json; charset=" + requestContent.getCharset().name());
        return this;
    }

    /**
     * Includes the form body to the request.
     * @param requestContent The form body.
     * @return The request builder.
     */
    public RequestBuilder setFormBody (RequestBody requestContent) {
        if (requestContent == null) throw new IllegalArgumentException("requestContent == null");
        this.requestContent = requestContent;
        // This replaces any JSON body and its Content-Type; the last body setter called wins.
        this.headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        return this;
    }

}
