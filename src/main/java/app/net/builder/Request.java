/*
 * Carries everything needed to send one HTTP call: base URL, path, body bytes, charset, headers,
 * method and a cacheable flag. RequestBuilder starts with GET, no caching and an empty header map,
 * and build fills in defaults for a missing query or body. RequestFactory later reads these
 * getters to produce an OkHttp request.
 */
package app.net.builder;

import java.nio.charset.Charset;
import java.util.HashMap;

public class Request {

    private String baseUrl;
    private String path;
    private byte[] body;
    private Charset charset;
    /**
     * This is the builder's own map, passed in without a copy, so every Request built by one
     * builder shares it.
     */
    private HashMap<String, String> headers;
    private HttpMethod method;
    private boolean cacheable;

    public Request(String baseUrl, String path, byte[] body, Charset charset, HashMap<String, String> headers, HttpMethod method, boolean cacheable) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.body = body;
        this.charset = charset;
        this.headers = headers;
        this.method = method;
        this.cacheable = cacheable;
    }

    public byte[] getBody() {
        return this.body;
    }

    public Charset getCharset() {
        return this.charset;
    }

    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public String getPath() {
        return this.path;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public boolean isCacheable() {
        return this.cacheable;
    }

    /**
     * The query and body fields start as null. Build treats a null query or body as "no path" or
     * "no body".
     */
    public static class RequestBuilder {

        private QueryUrl query;
        private RequestBody body;
        private String url;
        private final HashMap<String, String> headers;
        private HttpMethod method;
        private boolean cacheable;

        public RequestBuilder(String url) {
            this.url = url;
            this.headers = new HashMap<>();
            method = HttpMethod.GET;
            cacheable = false;
        }

        /*
         Request builders
         */
        public Request build() {
            // Without a query the path is "", and RequestFactory then uses the base URL on its
            // own.
            final String path = (query != null) ? query.getUrl() : "";
            byte[] bytes = null;
            Charset charset;

            if (body != null) {
                bytes = body.getBytes();
            }

            // Without a body, bytes stays null and the charset defaults to UTF-8, so a Request
            // never has a null charset unless a body supplied one.
            if (body != null) {
                charset = body.getCharset();
            } else {
                charset = Charset.forName("UTF-8");
            }

            return new Request(url, path, bytes, charset, headers, method, cacheable);
        }

        /*
        HTTP methods
         */
        public RequestBuilder get() {
            method = HttpMethod.GET;
            return this;
        }

    }

    public enum HttpMethod {
        GET,
        POST,
        PUT,
        DELETE,
        HEAD
    }

}
