package com.dorvibex.netcash.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: from the launcher, a seeded user logs in with company, user and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static StubServer stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        stub.shutdown();
    }

    @Test
    public void logsInFromTheStartToThePrivateArea() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        assertTrue(home.getClass().getName(), home instanceof PrivateAreaActivity);
        assertNotNull(stub.bank().sessionOf(stub.bank().user("10000001", "JSMITH")));
        assertEquals("ACTIVE", stub.bank().sessionOf(stub.bank().user("10000001", "JSMITH")).stage);
    }
}
