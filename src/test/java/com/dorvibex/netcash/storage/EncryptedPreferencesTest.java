package com.dorvibex.netcash.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import app.core.log.LoggerImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stores a value encrypted and reads it back through a second instance, as a later run of the app
 * would: the secret kept in the same preferences file must give the same key.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {

    @Test
    public void encryptedValueReadsBackInALaterInstance() {
        Context context = RuntimeEnvironment.getApplication();

        new EncryptedPreferences(new LoggerImp(), context).putEncryptedString("token", " session-42 ");

        EncryptedPreferences later = new EncryptedPreferences(new LoggerImp(), context);
        String stored = later.getString("token");
        assertNotNull(stored);
        assertFalse(stored.contains("session-42"));
        assertEquals("session-42", later.getStringOrDefault("token", "none"));
        assertEquals("none", later.getStringOrDefault("missing", "none"));
    }

    @Test
    public void plainValueIsNotReadAsEncrypted() {
        EncryptedPreferences preferences = new EncryptedPreferences(new LoggerImp(), RuntimeEnvironment.getApplication());

        preferences.putString("plain", "c2Vzc2lvbi00Mg==");

        assertEquals("c2Vzc2lvbi00Mg==", preferences.getString("plain"));
        assertEquals("none", preferences.getStringOrDefault("plain", "none"));
    }
}
