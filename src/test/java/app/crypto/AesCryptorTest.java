package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.core.context.DeviceIdentityImpl;
import app.core.log.Logger;
import app.core.log.LoggerImp;
import app.digest.DigesterImp;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Encrypts a text with the key derived from the device id and decrypts it with a second cryptor,
 * as data saved in one run is read in a later one.
 */
@RunWith(RobolectricTestRunner.class)
public class AesCryptorTest {

    private static final byte[] PREFIX = "NC01".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = new byte[16];
    private static final byte[] SALT = "salt".getBytes(StandardCharsets.UTF_8);

    private Cryptor newCryptor() {
        Context context = RuntimeEnvironment.getApplication();
        Logger logger = new LoggerImp();
        DeviceIdentityImpl identity = new DeviceIdentityImpl(context,
                context.getSharedPreferences("com.dorvibex.netcash.storage", 0), logger, null, "BMES");
        return new AesCryptor(identity, logger, new DigesterImp(logger), true, true, PREFIX, IV, SALT);
    }

    @Test
    public void textEncryptedWithDeviceKeyDecryptsInAnotherCryptor() throws Exception {
        String text = "session-token-42";

        byte[] encrypted = newCryptor().encryptString(text);

        assertEquals(32, encrypted.length);
        assertFalse(new String(encrypted, StandardCharsets.ISO_8859_1).contains(text));
        assertEquals(text, newCryptor().decryptToString(encrypted));
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), newCryptor().decrypt(encrypted));
    }
}
