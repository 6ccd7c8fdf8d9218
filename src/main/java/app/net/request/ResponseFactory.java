package app.net.request;

import app.net.response.Response;

import i.a0;
import i.r;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

public class ResponseFactory {

    /**
     * The map holds one value per key, so each header name ends up as a single entry.
     */
    private HashMap<String, String> toHeaderMap(r headers) {
        if (headers == null) {
            throw new IllegalArgumentException("headers == null");
        }

        final HashMap<String, String> map = new HashMap<>();
        for (String name : headers.f()) {
            map.put(name, headers.c(name));
        }

        return map;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, then closes the input stream. An empty
     * stream yields a zero-length array.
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

    public Response convert(a0 okResponse) throws IOException {
        final int code = okResponse.d();
        Charset charset = Charset.defaultCharset();
        // The body is read in full before the charset is looked up. With no declared charset the
        // platform default decodes it, so the text can differ between platforms.
        final byte[] responseBytes = readBytes(okResponse.a().a());

        if ((okResponse.a().c() != null) && (okResponse.a().c().a() != null)) {
            charset = okResponse.a().c().a();
        }

        final String responseText = new String(responseBytes, charset);
        final HashMap<String, String> headers = toHeaderMap(okResponse.h());

        return new Response(code, responseText, responseBytes, charset, headers);
    }
}
