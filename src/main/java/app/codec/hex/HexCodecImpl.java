/*
 * Converts byte arrays to upper-case hex and parses hex text back into bytes, logging parse
 * failures through the injected Logger. toHex hands the whole array to encodeTo, and fromHex reads
 * the string two characters at a time.
 */
package app.codec.hex;

import app.core.log.Logger;

import javax.inject.Inject;

public class HexCodecImpl implements HexCodec {
    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();
    // inject logger in constructor
    private final Logger logger;

    @Inject
    public HexCodecImpl(Logger logger) {
        this.logger = logger;
    }
    /**
     * Appends two digits per byte from offset up to offset+len, clamped to the array end. Masking
     * with 0xF0 and 0x0F keeps negative bytes in the range 0–15, so (byte)-1 gives "FF".
     */
    private void encodeTo(byte[] ba, int offset, int len, StringBuffer buf) {
        if (ba == null) return;
        len = Math.min(len+offset, ba.length);
        for (int i=offset; i<len; i++) {
            byte b = ba[i];
            buf.append(hexDigits[ ((b & 0xF0) >>> 4) ]);
            buf.append(hexDigits[  (b & 0x0F)       ]);
        }
    }

    @Override
    public String toHex(byte[] ba) {
        StringBuffer buf = new StringBuffer();
        if (ba != null)
            encodeTo(ba, 0, ba.length, buf);
        return buf.toString();
    }

    @Override
    public byte[] fromHex(String hex) {
        byte[] bytes = null;
        try {
            if (hex != null) {
                int k = hex.length();
                bytes = new byte[k / 2];
                // Lower-case digits parse too, and an odd trailing character is ignored: "abC"
                // yields the single byte 0xAB.
                for (int i = 0; i + 2 <= k; i += 2) {
                    byte bt = (byte) (Integer.parseInt(hex.substring(i, i + 2), 16));
                    bytes[i / 2] = bt;
                }
            }
        } catch (Throwable t) {
            // After a bad digit the error is logged and null is returned.
            logger.logError("HexConverterImp", t);
            bytes = null;
        }
        return bytes;
    }

}
