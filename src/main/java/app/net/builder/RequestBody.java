/*
 * Pairs encoded body bytes with the charset used to produce them. The array is stored and returned
 * as given.
 */
package app.net.builder;

import java.nio.charset.Charset;

public class RequestBody {

    private byte[] bytes;
    private Charset charset;

    public RequestBody(byte[] body, Charset charset) {
        this.bytes = body;
        this.charset = charset;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Charset getCharset() {
        return charset;
    }
}
