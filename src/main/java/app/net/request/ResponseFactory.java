/*
 * Turns an OkHttp response into the app's Response. It reads the whole body into memory, decodes
 * it with the Content-Type charset or the platform default, and copies the headers into a map.
 */
package app.net.request;

import app.net.response.Response;

import okhttp3.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

public class ResponseFactory {

    /**
     * Headers.get returns the last value for a name that repeats, so only that value is kept.
     */
    private HashMap<String, String> toHeaderMap(Headers headers) {
        if (headers == null) {
            throw new IllegalArgumentException("headers == null");
        }

        final HashMap<String, String> map = new HashMap<>();
        for (String name : headers.names()) {
            map.put(name, headers.get(name));
        }

        return map;
    }

    /**
     * Reads chunks of up to 1024 bytes until read returns -1. An empty stream yields an empty
     * array, and the input stream is closed after a full read.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int numRead = 0;
        while ((numRead = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, numRead);
        }

        inputStream.close();

        byteBuffer.flush();
        byteBuffer.close();

        return byteBuffer.toByteArray();
    }

    public Response convert(okhttp3.Response okResponse) throws IOException {
        final int code = okResponse.code();
        Charset charset = Charset.defaultCharset();
        // The body stream is read before contentType is checked, and can be read only once.
        final byte[] responseBytes = readBytes(okResponse.body().byteStream());

        // Only an explicit charset parameter in Content-Type overrides the platform default chosen
        // above.
        if ((okResponse.body().contentType() != null) && (okResponse.body().contentType().charset() != null)) {
            charset = okResponse.body().contentType().charset();
        }

        // The raw bytes are kept alongside the decoded text, so binary bodies stay intact in the
        // result.
        final String responseText = new String(responseBytes, charset);
        final HashMap<String, String> headers = toHeaderMap(okResponse.headers());

        return new Response(code, responseText, responseBytes, charset, headers);
    }
}
