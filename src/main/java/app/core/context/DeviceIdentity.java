package app.core.context;

/**
 * The hashed id feeds key derivation in the cryptor. It must stay the same across runs, or data
 * encrypted earlier can no longer be decrypted.
 */
public interface DeviceIdentity {
    /**
     * @return true if device has SIM card OR false if not
     */
    boolean hasSim();

    /**
     * @return hashed device identifier based on a stored id, IMEI, Android ID, or random UUID
     * The hash is based on SHA-1 (MD5 if SHA-1 is not available)
     */
    String getHashedDeviceId();

    /**
     * Combines manufacturer and model and some character filter
     * @return Device signature built from the device information
     */
    String getDeviceSignature();

    /**
     * Same as getDeviceSignature but return only subset of it (in length)
     * @param length maximum device signature length
     * @return Short device signature built from the device information
     */
    String getShortSignature(int length);
}
