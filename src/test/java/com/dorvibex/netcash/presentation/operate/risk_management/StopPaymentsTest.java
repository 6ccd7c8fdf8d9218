package com.dorvibex.netcash.presentation.operate.risk_management;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stop payments, from the start: the risk user logs in, opens the payments menu and its stop
 * payments.
 */
@RunWith(RobolectricTestRunner.class)
public class StopPaymentsTest {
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
    public void listsThePendingStopPayments() {
        Activity home = LoginHelper.startAndLogIn("ACME01", "RISK1", "Checks2026");
        RiskScreens.openOperateItem(home, home.getString(R.string.stop_payments));
        RiskScreens.awaitText(home, "Check - 2210");
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("415.00 USD"));
    }
}
