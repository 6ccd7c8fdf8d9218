/*
 * Static, logger-free hex encoding. toHex turns a byte array into upper-case hex, two digits per
 * byte, through encodeTo, and returns an empty string for a null array.
 */
package app.codec.hexutil;

public class HexEncoder {
   private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    private static void encodeTo(byte[] ba, int offset, int len, StringBuffer buf) {
        if (ba == null) return;
        len = Math.min(len+offset, ba.length);
        for (int i=offset; i<len; i++) {
            byte b = ba[i];
            buf.append(hexDigits[ ((b & 0xF0) >>> 4) ]);
            buf.append(hexDigits[  (b & 0x0F)       ]);
        }
    }

    public static String toHex(byte[] ba) {
        StringBuffer tmpBuffer = new StringBuffer();
        if (ba != null)
            encodeTo(ba, 0, ba.length, tmpBuffer);
        return tmpBuffer.toString();
    }

}
