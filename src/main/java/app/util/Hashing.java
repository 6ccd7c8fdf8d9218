/*
 * Hashes strings with SHA-256 and returns the digest as lowercase hexadecimal text.
 */
package app.util;

import java.security.MessageDigest;

/**
 * Provides helper hashing methods.
 */
public class Hashing {

    private static final char[] HEX_CHARACTERS = "0123456789ABCDEF".toCharArray();

    public static String sha256Hex(String content) {
        String  hex = null;

        try {
            // Null or empty content, or a failure to get the digest or encode the text, returns
            // null.
            if (content != null && !content.equals("")) {
                byte[] data = null;
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    byte[] encodedData = content.getBytes("UTF-8");
                    data = md.digest(encodedData);
                } catch (Exception e) {}

                if (data != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : data) {
                        // Masking with 0xFF turns the signed byte into 0 to 255; byte 0x0A gives
                        // "a", padded to "0a", so 32 bytes always give 64 lowercase characters.
                        String st = Integer.toHexString(b & 0xFF);
                        if (st.length() == 1) {
                            sb.append("0");
                        }
                        sb.append(st);
                    }
                    hex = sb.toString();
                }
            }
        } catch (Exception e) {}

        return hex;
    }

}
