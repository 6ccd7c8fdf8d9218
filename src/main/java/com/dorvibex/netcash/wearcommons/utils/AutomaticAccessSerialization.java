/*
 * Converts an automatic-access flag and token to and from a byte array. The first byte is a
 * marker: 1 means enabled and is followed by the token's UTF-8 bytes; otherwise the array is the
 * single byte 0. The instance methods wrap the static serialize, and deserialize always returns an
 * instance, never null.
 */
package com.dorvibex.netcash.wearcommons.utils;

import java.io.UnsupportedEncodingException;

public class AutomaticAccessSerialization {

    private static final String UTF8 = "utf-8";

    private boolean automaticAccessEnabled;
    private String token;

    public AutomaticAccessSerialization(boolean automaticAccessEnabled, String token) {
        this.automaticAccessEnabled = automaticAccessEnabled;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isAutomaticAccessEnabled() {
        return automaticAccessEnabled;
    }

    public byte[] serialize() {
        return serialize(automaticAccessEnabled, token);
    }

    public void setAutomaticAccessEnabled(boolean automaticAccessEnabled) {
        this.automaticAccessEnabled = automaticAccessEnabled;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static byte[] serialize(boolean isAutomaticAccessEnabled, String token) {
        byte[] newArray;

        // A disabled flag, a null token or an empty token all produce {0}, so an enabled but empty
        // token does not survive a round trip and reads back as disabled.
        if (!isAutomaticAccessEnabled || token == null || token.length() == 0) {
            newArray = new byte[]{0};
        } else {
            try {
                byte[] tokenArray = token.getBytes(UTF8);
                // One extra slot for the marker byte; for example, the token "ab" becomes {1,
                // 0x61, 0x62}.
                newArray = new byte[tokenArray.length + 1];
                newArray[0] = 1;
                System.arraycopy(tokenArray, 0, newArray, 1, tokenArray.length);
            } catch (UnsupportedEncodingException e) {
                newArray = new byte[]{0};
            }
        }

        return newArray;
    }

    public static AutomaticAccessSerialization deserialize(byte[] deserializeObject) {
        AutomaticAccessSerialization accessSerialization = null;

        if (deserializeObject != null) {
            int length = deserializeObject.length;

            // A lone {1} with no token bytes fails the length > 1 test and falls through to the
            // disabled result.
            if (length > 0 && deserializeObject[0] == 1 && length > 1) {
                byte[] tokenArray = new byte[length - 1];
                System.arraycopy(deserializeObject, 1, tokenArray, 0, tokenArray.length);

                try {
                    String token = new String(tokenArray, UTF8);
                    accessSerialization = new AutomaticAccessSerialization(true, token);
                } catch (UnsupportedEncodingException e) {
                    accessSerialization = null;
                }
            }
        }
        // Null input, an empty array, a first byte other than 1, or a decoding failure all give
        // (false, null).
        return (accessSerialization == null) ? new AutomaticAccessSerialization(false, null) : accessSerialization;
    }

}
