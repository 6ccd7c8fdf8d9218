/*
 * Builds the query part of a URL from name/value pairs. QueryBuilder checks each pair, URL-encodes
 * its value and joins the pairs into a string that starts with '?'. RequestBuilder.build reads
 * that string as the request path, and RequestFactory appends it directly to the base URL.
 */
package app.net.builder;

import app.net.model.NameValuePair;
import app.util.text.UrlEncoder;

import java.util.ArrayList;
import java.util.List;

public class QueryUrl {

    private String url;

    public QueryUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public static class QueryBuilder {

        private List<NameValuePair> params = new ArrayList<>();

        /**
         * An empty key or value is rejected like null and gets the same "== null" message. A pair
         * cannot carry an empty value such as "a=".
         */
        public QueryBuilder add(String key, String value) {
            if (key == null || key.equalsIgnoreCase("")) {
                throw new IllegalArgumentException("key == null");
            }

            if (value == null || value.equalsIgnoreCase("")) {
                throw new IllegalArgumentException("value == null");
            }

            params.add(new NameValuePair(key, value));
            return this;
        }

        public QueryUrl build() {
            final StringBuffer url = new StringBuffer();

            // For each parameter, append '&' or '?' for first param, then
            // append key = value
            if (params.size() > 0) {
                for (int i = 0, entryCount = params.size(); i < entryCount; i++) {
                    // '?' is written only before the first pair, so (a, "1") and (b, "2") give
                    // "?a=1&b=2". With no params the result is "", with no '?', so appending it
                    // leaves the base URL unchanged.
                    if (i == 0) {
                        url.append("?");
                    }

                    url.append(params.get(i).getName() + "=" + UrlEncoder.encode(params.get(i).getValue()));

                    if ((i + 1) != entryCount) {
                        url.append("&");
                    }
                }
            }

            return new QueryUrl(url.toString());
        }
    }
}
