/*
 * Collects name/value pairs in insertion order and turns them into a form-encoded body. Each value
 * goes through UrlEncoder, but the key is appended as given; pairs are joined with '&'. The joined
 * string is converted to bytes with the builder's charset, and that same charset is stored on the
 * RequestBody.
 */
package app.net.builder;

import app.net.model.NameValuePair;
import app.util.text.StringBytes;
import app.util.text.UrlEncoder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class FormBuilder {

    private List<NameValuePair> entries = new ArrayList<>();
    private Charset charset = Charset.forName("UTF-8");

    /**
     * A null value fails with a NullPointerException at toString, before add's own null check can
     * run.
     */
    public FormBuilder addInteger(String key, Integer value) {
        add(key, value.toString());
        return this;
    }

    public FormBuilder add(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("key == null");
        }

        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }

        entries.add(new NameValuePair(key, value));
        return this;
    }

    public RequestBody build() {
        final StringBuffer formData = new StringBuffer();

        // For each parameter
        if (entries.size() > 0) {
            // Example: pairs (a, "1") and (b, "2") give "a=1&b=2", because '&' is written only
            // between pairs and never after the last one. With no entries the string stays empty,
            // so the body is zero bytes long.
            for (int i = 0, entryCount = entries.size(); i < entryCount; i++) {
                // Key = value
                formData.append(entries.get(i).getName() + "=" + UrlEncoder.encode(entries.get(i).getValue()));

                // &
                if ((i + 1) != entryCount) {
                    formData.append("&");
                }
            }
        }

        final RequestBody body = new RequestBody(StringBytes.getBytes(formData.toString(), charset), charset);
        return body;
    }
}
