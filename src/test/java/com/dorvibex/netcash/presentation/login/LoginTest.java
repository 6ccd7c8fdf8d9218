package com.dorvibex.netcash.presentation.login;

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
    public void logsInToThePrivateArea() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        assertTrue(home.getClass().getName(), home instanceof PrivateAreaActivity);
    }
}
