package app.http.request;

import app.net.builder.RequestBody;

import java.nio.charset.Charset;

import app.util.text.StringBytes;
import org.json.JSONObject;

/**
 * Represents the request Json body content.
 *
 */
public class JsonRequestContent extends RequestBody {

    /**
     * Creates an instance of {@link JsonRequestContent}.
     * @param bytes The byte array for the body content.
     * @param charset The body content character set.
     */
    public JsonRequestContent (byte[] bytes, Charset charset) {
        super(bytes, charset);
    }


    /**
     * The helper builder class used for creating an instance of the {@link JsonRequestContent} class.
     */
    public static class Builder {

        private String json;
        private Charset charset;

        /**
         * Creates an instance of the {@link Builder}.
         */
        public Builder() {
            // UTF-8 is used unless setCharset is called.
            this.charset = Charset.forName ("UTF-8");
        }

        /**
         * Builds the {@link JsonRequestContent}.
         * @return An instance of the {@link JsonRequestContent} class.
         */
        public JsonRequestContent build() {
            // The body is encoded with the builder's charset and the same charset is passed on, so
            // the bytes and the declared charset agree.
            byte[] body = StringBytes.getBytes (this.json, this.charset);
            return new JsonRequestContent(body, this.charset);
        }

        /**
         * Sets the content character set.
         * @param charset
         * @return The {@link Builder}.
         */
        public Builder setCharset(String charset) {
            if (charset == null) throw new IllegalArgumentException("charset == null");
            // Charset.forName throws IllegalCharsetNameException or UnsupportedCharsetException
            // for a bad or unknown name, and the previous charset is kept.
            this.charset = Charset.forName(charset);
            return this;
        }

        /**
         * Sets the Json object for the request content.
         * @param jsonObject
         * @return The {@link Builder}.
         */
        public Builder setJson(JSONObject jsonObject) {
            if (jsonObject == null) throw new IllegalArgumentException("jsonObject == null");
            // The JSON text is captured now, so later changes to jsonObject do not reach the built
            // body.
            this.json = jsonObject.toString();
            return this;
        }

    }

}
