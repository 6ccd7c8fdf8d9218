package com.dorvibex.netcash.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.codec.hex.HexCodecImpl;
import app.core.context.DeviceIdentityImpl;
import app.core.log.Logger;
import app.core.log.LoggerImp;
import app.crypto.AesCryptor;
import app.digest.DigesterImp;
import app.preferences.PreferencesStoreImp;
import app.preferences.SecurePreferencesImp;

import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The amount and date formatters follow the separators and date pattern of the session
 * configuration that the login reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionFormattersTest {

    private SessionManager sessionWith(String config) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Logger logger = new LoggerImp();
        DeviceIdentityImpl identity = new DeviceIdentityImpl(context,
                context.getSharedPreferences("com.dorvibex.netcash.storage", 0), logger, null, "BMES");
        AesCryptor cryptor = new AesCryptor(identity, logger, new DigesterImp(logger), true, true,
                "NC01".getBytes(StandardCharsets.UTF_8), new byte[16], "salt".getBytes(StandardCharsets.UTF_8));
        SessionManager session = new SessionManager(new SecurePreferencesImp(cryptor,
                new PreferencesStoreImp(context.getSharedPreferences("session", 0), logger), logger, new HexCodecImpl(logger)));
        session.setFilterSettings(new SessionConfigParser(new JsonParserHelperImp()).parse(new JSONObject(config)));
        return session;
    }

    @Test
    public void amountsFollowTheSessionSeparators() throws Exception {
        SessionManager session = sessionWith("{\"token\":\"T1\",\"locale\":\"es_MX\",\"datePattern\":\"dd/MM/yyyy\","
                + "\"decimalSeparator\":\",\",\"thousandsSeparator\":\".\"}");
        DefaultNumberFormatter formatter = new DefaultNumberFormatter(session);

        assertEquals("1.234.567,5", formatter.formatDouble(1234567.5));
        assertEquals("1.234,50", formatter.formatBigDecimal(new java.math.BigDecimal("1234.5")));
        assertEquals(1234.5, formatter.parseDouble("1.234,50"), 0.0);
        assertNull(formatter.parseDouble("abc"));
        assertEquals("", formatter.formatDouble(null));
    }

    @Test
    public void datesFollowTheSessionPatternAndTheSessionNeedsALogin() throws Exception {
        SessionManager session = sessionWith("{\"token\":\"T1\",\"locale\":\"en_US\",\"datePattern\":\"MM/dd/yyyy\","
                + "\"decimalSeparator\":\".\",\"thousandsSeparator\":\",\"}");
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.MARCH, 7);

        assertEquals("03/07/2024", new DefaultDateFormatter(session).formatDateWithPattern(day.getTime()));
        assertEquals("2024-03-07", new DefaultDateFormatter(session).formatDate(day.getTime()));
        assertEquals("en", session.getFilterSettings().getLanguage());
        assertEquals("US", session.getFilterSettings().getCountry());
        assertFalse(session.getFilterSettings().isValid());
        session.getFilterSettings().setFlagged(true);
        assertTrue(session.getFilterSettings().isValid());
    }
}
