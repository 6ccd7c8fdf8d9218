/*
 * Stores strings in one private SharedPreferences file, either as given or encrypted with
 * AesStringCipher and Base64-encoded. The constructor reads the cipher secret from the same file
 * under keyName, creating and saving a random one on first use. It then builds the cipher from
 * appId and that secret before any encrypted access. getString and putString handle raw values,
 * while getStringOrDefault and putEncryptedString go through the cipher, so a value must be read
 * back with the method that matches how it was written.
 */
package com.dorvibex.netcash.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.core.log.Logger;

import com.dorvibex.netcash.crypto.AesStringCipher;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class EncryptedPreferences {
    private final String preferencesName;
    private final String keyName;
    private final String datePattern;
    private final Logger logger;
    private final Context context;
    private final String appId;

    private AesStringCipher cipher;
    private DateFormat dateFormat;

    public EncryptedPreferences(Logger logger, Context context) {
        this.logger = logger;
        this.context = context;

        // preferencesName and keyName are the same string, so the secret sits in the file as an
        // ordinary key. Writing that key through either put method changes the secret that later
        // instances build their cipher from.
        preferencesName = "NetcashCompassStore";
        keyName = "NetcashCompassStore";
        appId = "YOUR_CIPHER_SECRET";
        datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        String value;

        // The secret is read raw with getString, because the cipher does not exist yet at this
        // point.
        value = getString(keyName);
        if (value == null) {
            // Generates and stores a random secret on first use
            byte[] generatedString = new byte[16];
            new SecureRandom().nextBytes(generatedString);
            value = AesStringCipher.digests.decrypt(generatedString);

            // Saving the secret lets the next construction find and reuse it instead of making a
            // new one, which keeps earlier encrypted values readable.
            putString(keyName, value);
        }

        cipher = new AesStringCipher(logger, appId, value);

        dateFormat = new SimpleDateFormat(datePattern, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
    }

    /**
     * Returns null both when the key is absent and when Base64 decoding or decryption fails (after
     * logging the key), so callers cannot tell the two cases apart.
     */
    private String readEncrypted(String key) {
        String value = null;

        SharedPreferences preferences = this.context.getSharedPreferences(this.preferencesName, 0);

        try {
            if (preferences != null) {
                String encryptedValue = preferences.getString(key, null);

                if (encryptedValue != null) {
                    byte[] bytes = Base64.decode(encryptedValue, 0);

                    value = this.cipher.decryptToString(bytes);
                }
            }
        } catch (Exception ex) {
            this.logger.logMessage(ex, "Unable to retrieve value with key " + key);
        }

        return value;
    }

    private void writeEncrypted(String key, String value) {
        SharedPreferences preferences = this.context.getSharedPreferences(this.preferencesName, 0);

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();

            if (editor != null) {
                try {
                    byte[] encrypted = this.cipher.encryptString(value);

                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    editor.putString(key, Base64.encodeToString(encrypted, 0)).apply();
                } catch (Exception ex) {
                    // If encryption fails, the error is logged and nothing is written, leaving any
                    // old value in place.
                    this.logger.logMessage(ex, "Unable to store value with key " + key);
                }
            }
        }
    }

    public final String getString(String str) {
        String string;

        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.preferencesName, 0);
        if (sharedPreferences != null) {
            string = sharedPreferences.getString(str, null);
        } else {
            string = null;
        }

        return string;
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        String str;

        str = readEncrypted(key);
        // A missing, undecodable or undecryptable value all fall back to defaultValue.
        if (str == null) {
            str = defaultValue;
        }
        return str;
    }

    public final void putString(String key, String string) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.preferencesName, 0);

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();

            if (editor != null) {
                editor.putString(key, string).apply();
            }
        }
    }

    public final void putEncryptedString(String str, String str2) {
        writeEncrypted(str, str2);
    }
}
