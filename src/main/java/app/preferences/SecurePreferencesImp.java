/*
 * Stores typed values in a PreferencesStore under keys that are encrypted with the Cryptor and
 * hex-encoded. Strings, dates and integers are all saved as hex of an encrypted string, with dates
 * formatted by DateUtils and integers by toString. Booleans keep a plain value under the encrypted
 * key. Errors from encryption, encoding or the store are logged and swallowed, so reads fall back
 * to their default and writes are skipped.
 */
package app.preferences;

import app.codec.hex.HexCodec;
import app.core.log.Logger;
import app.crypto.Cryptor;

import java.util.Date;

import javax.inject.Inject;

public class SecurePreferencesImp implements SecurePreferences {
    private final Logger logger;
    private final HexCodec encoder;
    private final PreferencesStore preferences;
    private final Cryptor cipher;

    @Inject
    public SecurePreferencesImp(Cryptor cipher,
                                PreferencesStore preferences,
                                Logger logger,
                                HexCodec encoder) {
        this.cipher = cipher;
        this.preferences = preferences;
        this.logger = logger;
        this.encoder = encoder;
    }

    /**
     * The lookup key is rebuilt on every call, so entries are found only if encryptString gives
     * the same output for the same key each time.
     */
    private boolean getDecryptedBoolean(String key, boolean defaultValue) {
        try {
            String encryptedKey = encoder.toHex(cipher.encryptString(key));
            return preferences.getBoolean(encryptedKey, defaultValue);
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
            return defaultValue;
        }
    }

    private String getDecryptedString(String key, String defaultValue) {
        try {
            String encryptedKey = encoder.toHex(cipher.encryptString(key));
            // When the key is absent the store returns defaultValue, which then goes through
            // fromHex and decryption too; each failing step falls back to defaultValue.
            String encryptedValue = preferences.getString(encryptedKey, defaultValue);
            if (encryptedValue != null) {
                byte[] decoded = encoder.fromHex(encryptedValue);
                // Empty or null decoded bytes count as no value.
                if (decoded == null || decoded.length <= 0) {
                    return defaultValue;
                }

                try {
                    return cipher.decryptToString(decoded);
                } catch (Throwable t) {
                    logger.logError("SharedPreferencesHelperImp", t);
                    return defaultValue;
                }
            }
        } catch (Throwable t2) {
            logger.logError("SharedPreferencesHelperImp", t2);
        }
        return defaultValue;
    }

    private void putEncryptedBoolean(String key, boolean value) {
        try {
            String encryptedKey = encoder.toHex(cipher.encryptString(key));
            preferences.putBoolean(encryptedKey, value);
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
        }
    }

    private void putEncryptedString(String key, String value) {
        try {
            String encryptedKey = encoder.toHex(cipher.encryptString(key));
            // Null is stored as an encrypted empty string, so a later read returns "" rather than
            // the caller's default.
            String plainValue = "";
            if (value != null) {
                plainValue = value;
            }
            String encryptedValue = encoder.toHex(cipher.encryptString(plainValue));
            preferences.putString(encryptedKey, encryptedValue);
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
        }
    }

    @Override
    public Boolean getBoolean(String key, boolean defaultValue) {
        return getDecryptedBoolean(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        putEncryptedString(key, value);
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        // Unboxing a null Boolean here throws NullPointerException outside any try.
        putEncryptedBoolean(key, value);
    }

    @Override
    public void putDate(String key, Date value) {
        // A null date formats to null and is stored as an empty string, which getDate later turns
        // back into null.
        putEncryptedString(key, DateUtils.formatIso8601(value));
    }

    @Override
    public Date getDate(String key) {
        // An absent or empty entry yields "", which fails to parse and returns null.
        return DateUtils.parseIso8601(getDecryptedString(key, ""));
    }

    @Override
    public void putInteger(String key, Integer value) {
        // A null value throws NullPointerException before the guarded write is reached.
        putEncryptedString(key, value.toString());
    }

    @Override
    public String getStringValue(String key)  {
        return getDecryptedString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return getDecryptedString(key, defaultValue);
    }

    @Override
    public Integer getInteger(String key)  {
        // When lookup or decoding fails the string falls back to "-1", giving -1; a stored
        // non-numeric string throws NumberFormatException to the caller.
        return Integer.valueOf(Integer.parseInt(getDecryptedString(key, "-1")));
    }

    @Override
    public void remove(String key) {
        try {
            // Deletes under the same encrypted key the writers use, so it depends on the same
            // repeatable encryption.
            preferences.remove(encoder.toHex(cipher.encryptString(key)));
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
        }
    }
}
