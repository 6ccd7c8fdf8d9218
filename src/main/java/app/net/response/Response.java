/*
 * Holds one HTTP response: the status code, the body as both raw bytes and decoded text, the
 * charset used to decode it, and the headers with one value per name. The getters return the
 * stored array and map themselves.
 */
package app.net.response;

import java.nio.charset.Charset;
import java.util.HashMap;

public class Response {

    private int code;
    private String text;
    private byte[] bytes;
    private Charset charset;
    private HashMap<String, String> headers;

    public Response(int responseCode, String responseText, byte[] responseBytes, Charset charset, HashMap<String, String> headers) {
        this.code = responseCode;
        this.text = responseText;
        this.bytes = responseBytes;
        this.charset = charset;
        this.headers = headers;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public Charset getCharset() {
        return this.charset;
    }

    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
