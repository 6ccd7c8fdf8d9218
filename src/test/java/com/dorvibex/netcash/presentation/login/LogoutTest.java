package com.dorvibex.netcash.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logout: the session at the bank is closed and the login comes back. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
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
    public void backFromThePrivateAreaLogsOut() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        BankState.User user = stub.bank().user("10000001", "JSMITH");
        assertNotNull(stub.bank().sessionOf(user));
        home.onBackPressed();
        LoginHelper.idleFor(300);
        LoginHelper.tapInDialog(home.getString(R.string.yes_string));
        Intent next = LoginHelper.awaitNextScreen(home);
        assertEquals(PublicAreaActivity.class.getName(), next.getComponent().getClassName());
        LoginHelper.idleFor(1000);
        assertNull(stub.bank().sessionOf(user));
    }
}
