/*
 * Hashes a byte array through the Java MessageDigest API and logs each unavailable algorithm
 * through the injected Logger before trying the next one.
 */
package app.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import app.core.log.Logger;

/**
 * Hashes data with SHA-512, falling back to SHA-256; returns <code>null</code> if neither is available.
 */
public class DigesterImp implements Digester {
    private final Logger loggerField;

    @Inject
    public DigesterImp(final Logger logger) {
        loggerField = logger;
    }

    @Override
    public byte[] digest(final byte[] data) {
        byte[] digest = null;

        try {
            MessageDigest digestSHA512 = MessageDigest.getInstance("SHA-512");
            digestSHA512.update(data);
            // A fresh MessageDigest is fetched on every call, so no hashing state is shared
            // between calls or threads.
            digest = digestSHA512.digest();
        } catch (final NoSuchAlgorithmException e) {
            loggerField.logError("DigestUtilsImp", e);

            try {
                MessageDigest digestSHA256 = MessageDigest.getInstance("SHA-256");
                digestSHA256.update(data);
                digest = digestSHA256.digest();
            } catch (final NoSuchAlgorithmException ex) {
                loggerField.logError("DigestUtilsImp", ex);
            }
        }

        return digest;
    }
}
