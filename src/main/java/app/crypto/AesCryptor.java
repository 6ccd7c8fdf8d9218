/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, using a key derived from the device's
 * hashed id (or a key passed in) plus a salt. On encrypt, an optional fixed prefix is prepended
 * and an optional 4-byte big-endian length trailer is appended before encryption. Decrypt reverses
 * this, checking the trailer first and then the prefix, and throws IOException when either check
 * fails. The key and IV are built once, on the first encrypt or decrypt, and reused; both methods
 * are synchronized, so that setup happens once.
 */
package app.crypto;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import app.core.context.DeviceIdentity;
import app.core.log.Logger;
import app.digest.Digester;

public class AesCryptor implements Cryptor {
    private final DeviceIdentity deviceIds;

    private final Logger logger;
    private final Digester hasher;
    private final byte[] salt;
    private final byte[] iv;
    private final boolean prefixEnabled;
    private final boolean checksumEnabled;
    private final byte[] prefix;
    /**
     * Null until the first encrypt or decrypt. It stays null if building the key throws, so the
     * next call tries again.
     */
    private KeyHolder cipherKeys;
    /**
     * Key material before salting. When null, it is filled from the hashed device id on first use
     * and kept for the instance.
     */
    private byte[] cachedKey;

    @Inject
    public AesCryptor(DeviceIdentity deviceIds,
                      Logger logger,
                      Digester hasher,
                      boolean prefixEnabled,
                      boolean checksumEnabled,
                      byte[] prefix,
                      byte[] iv,
                      byte[] salt) {
        this(deviceIds, logger, hasher, prefixEnabled, checksumEnabled, prefix, iv, salt, null);
    }

    public AesCryptor(DeviceIdentity deviceIds,
                      Logger logger,
                      Digester hasher,
                      boolean prefixEnabled,
                      boolean checksumEnabled,
                      byte[] prefix,
                      byte[] iv,
                      byte[] salt,
                      byte[] cachedKey) {
        this.deviceIds = deviceIds;
        this.logger = logger;
        this.hasher = hasher;
        this.prefixEnabled = prefixEnabled;
        this.checksumEnabled = checksumEnabled;
        this.prefix = prefix;
        this.salt = salt;
        this.iv = iv;
        this.cachedKey = cachedKey;
    }

    /**
     * Reads the last length bytes as a big-endian value, ignoring bytes beyond the lowest four; a
     * null array gives 0. Example: {0,0,1,0x2C} gives 0x2C + (1 << 8) = 300.
     */
    private static int bytesToInt(byte[] intBytes, int length) {
        int result = 0;
        if (intBytes != null) {
            int index = intBytes.length;
            for (int i = 0, j = 0; i < length; i++, j += 8) {
                index = index - 1;
                if ((index >= 0) && (j < 32)) {
                    result += (intBytes[index] & 0xFF) << j;
                }
            }
        }
        return result;
    }

    /**
     * Writes value big-endian into length bytes, last byte lowest; positions more than four bytes
     * from the end are zero. Example: 300 with length 4 gives {0,0,1,0x2C}.
     */
    private static byte[] intToBytes(int value, int length) {
        byte[] result = new byte[length];
        int offset = 0;

        for (int i = 1, j = length - i; i <= length; i++, j = length - i) {
            if (offset < 32) {
                result[j] = (byte) (value >>> offset);
            } else {
                result[j] = 0;
            }
            offset += 8;
        }
        return result;
    }

    private static byte[] decryptWithKey(KeyHolder keys, byte[] bytesToDecrypt) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.secretKey, keys.ivSpec);
        return cipher.doFinal(bytesToDecrypt);
    }

    @SuppressLint("TrulyRandom")
    private static byte[] encryptWithKey(KeyHolder keys, byte[] bytesToEncrypt) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keys.secretKey, keys.ivSpec);
        return cipher.doFinal(bytesToEncrypt);
    }

    @Override
    public synchronized byte[] encrypt(byte[] bytesToEncrypt) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // A null input is encrypted as empty data, so it decrypts to an empty array, not null.
        if (bytesToEncrypt == null) {
            bytesToEncrypt = new byte[0];
        }

        if (prefixEnabled) {
            int prefixLen = prefix.length;
            int encryptLen = bytesToEncrypt.length;
            byte[] totalDecryptedBytes = new byte[prefixLen + encryptLen];
            System.arraycopy(prefix, 0, totalDecryptedBytes, 0, prefixLen);
            System.arraycopy(bytesToEncrypt, 0, totalDecryptedBytes, prefixLen, encryptLen);
            bytesToEncrypt = totalDecryptedBytes;
        }

        // The trailer records the length of everything before it, prefix included. Example: a
        // 3-byte prefix and 5-byte payload give 8 bytes plus {0,0,0,8}, 12 bytes in all before
        // padding.
        if (checksumEnabled) {
            int length = bytesToEncrypt.length;
            byte checksum[] = intToBytes(length, 4);
            byte totalDecryptedBytes[] = new byte[length + 4];
            System.arraycopy(bytesToEncrypt, 0, totalDecryptedBytes, 0, length);
            System.arraycopy(checksum, 0, totalDecryptedBytes, length, 4);
            bytesToEncrypt = totalDecryptedBytes;
        }

        if (cipherKeys == null) {
            cipherKeys = new KeyHolder();
        }

        return encryptWithKey(cipherKeys, bytesToEncrypt);
    }

    @Override
    public synchronized byte[] decrypt(byte[] bytesToDecrypt) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Decrypting before any encrypt builds the same key, since derivation depends only on the
        // device id or given key, the salt and the IV.
        if (cipherKeys == null) {
            cipherKeys = new KeyHolder();
        }
        byte[] decryptedBytes = decryptWithKey(cipherKeys, bytesToDecrypt);

        // Runs before the prefix check because the trailer sits at the end of what encrypt built.
        // Fewer than 4 bytes, or a stored length that differs from the bytes before it, throws
        // "Invalid size".
        if (checksumEnabled) {
            int decryptedBytesLen = (decryptedBytes != null) ? decryptedBytes.length : 0;
            int givenSize = decryptedBytesLen - 4;
            boolean success = (decryptedBytes == null) || (decryptedBytesLen < 4) ? false : true;
            if (success) {
                byte[] bytesInt = new byte[4];
                System.arraycopy(decryptedBytes, givenSize, bytesInt, 0, 4);
                int realSize = bytesToInt(bytesInt, 4);
                success = realSize == givenSize;
            }

            if (!success) {
                throw new IOException("Invalid size");
            } else {
                byte[] totalDecryptedBytes = new byte[givenSize];
                System.arraycopy(decryptedBytes, 0, totalDecryptedBytes, 0, givenSize);
                decryptedBytes = totalDecryptedBytes;
            }
        }

        // Compares byte by byte, stopping at the first difference. Data that is too short or any
        // mismatch throws "Invalid prefixBytes"; otherwise the prefix is cut off.
        if (prefixEnabled) {
            int decryptedBytesLen = (decryptedBytes != null) ? decryptedBytes.length : 0;
            int prefixLen = prefix.length;
            int givenSize = decryptedBytesLen - prefixLen;
            boolean success = (decryptedBytes == null) || (decryptedBytesLen < prefixLen) ? false : true;
            if (success) {
                boolean same = true;
                for (int i = 0; (i < prefixLen) && same; i++) {
                    same = decryptedBytes[i] == prefix[i];
                }
                success = same;
            }

            if (!success) {
                throw new IOException("Invalid prefixBytes");
            } else {
                byte[] totalDecryptedBytes = new byte[givenSize];
                System.arraycopy(decryptedBytes, prefixLen, totalDecryptedBytes, 0, givenSize);
                decryptedBytes = totalDecryptedBytes;
            }
        }

        return decryptedBytes;
    }

    @Override
    public String decryptToString(byte[] encryptedBytes) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] decryptedBytes = decrypt(encryptedBytes);
        // Decodes as UTF-8, matching encryptString.
        return new String(decryptedBytes, "UTF-8");
    }

    @Override
    public byte[] encryptString(String string) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A null string throws NullPointerException, unlike encrypt, which accepts null bytes.
        return encrypt(string.getBytes("UTF-8"));
    }

    /**
     * Holds the AES key and IV spec for one instance. It is built inside the synchronized encrypt
     * or decrypt.
     */
    private class KeyHolder {
        private SecretKeySpec secretKey;

        private IvParameterSpec ivSpec;

        private byte[] deriveKey() {
            byte[] key = null;
            try {
                // The hashed device id's hex string, as UTF-8 bytes, becomes the base key only
                // when none was passed to the constructor.
                if (cachedKey == null && deviceIds != null) {
                    String deviceId = deviceIds.getHashedDeviceId();
                    if (deviceId != null) {
                        cachedKey = deviceId.getBytes("UTF-8");
                    }
                }
                if (cachedKey != null) {
                    byte[] combinedKey = new byte[cachedKey.length + salt.length];
                    System.arraycopy(cachedKey, 0, combinedKey, 0, cachedKey.length);
                    System.arraycopy(salt, 0, combinedKey, cachedKey.length, salt.length);

                    // The salted material is digested, then repeated cyclically to fill 32 bytes,
                    // an AES-256 key. Example: a 20-byte digest fills positions 0 to 19, then its
                    // bytes 0 to 11 fill positions 20 to 31.
                    byte[] derivedKey = hasher.digest(combinedKey);
                    if (derivedKey != null) {
                        int keyLen = 32;
                        key = new byte[keyLen];
                        int j = 0;
                        int l = derivedKey.length;
                        for (int i = 0; i < keyLen; i++) {
                            if (j >= l)
                                j = 0;
                            key[i] = derivedKey[j];
                            j++;
                        }
                    }
                }
            } catch (Throwable e) {
                // A failure at any step is logged and returns whatever key holds, null if it
                // failed before the key array was made.
                logger.logError("CryptoImp", e);
            }
            return key;
        }

        private KeyHolder() {
            byte[] key = deriveKey();
            // A null key makes SecretKeySpec throw IllegalArgumentException, which reaches the
            // encrypt or decrypt caller and leaves cipherKeys null.
            this.secretKey = new SecretKeySpec(key, "AES");
            this.ivSpec = new IvParameterSpec(iv);
        }
    }


}
