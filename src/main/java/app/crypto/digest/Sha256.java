/*
 * Computes the SHA-256 digest of a byte array in one call, returning the 32-byte hash, or null if
 * the platform lacks the algorithm.
 */
package app.crypto.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256 {
    public static byte[] sha256(byte[] bytes) {
        byte[] hash=null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException nse) {
            // hash stays null
        }
        return hash;
    }
}
