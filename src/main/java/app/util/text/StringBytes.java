/*
 * Encodes a string to bytes, using UTF-8 when the charset is null. Any failure, such as a null
 * string, returns an empty array instead of throwing.
 */
package app.util.text;

import java.nio.charset.Charset;

public class StringBytes {
    private static Charset defaultCharset = Charset.forName("UTF-8");

    public static byte[] getBytes(String here, Charset charset) {
        byte[] result = new byte[0];
        try {
            if (charset==null) charset = defaultCharset;
            result = here.getBytes(charset);
         } catch (Exception e) {
            // result stays empty
        }
        return result;
    }
}
