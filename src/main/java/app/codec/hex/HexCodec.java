/*
 * Declares conversion from bytes to hex text and back.
 */
package app.codec.hex;

public interface HexCodec {
    String toHex(byte[] bytes);

    byte[] fromHex(String hex);
}
