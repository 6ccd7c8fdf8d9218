package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.PaymentsFlow;
import com.dorvibex.netcash.testing.StubServerRule;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P1: the payments menu, filtered by the user's entitlements. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsMenuTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void menuOffersOnlyThePaymentsTheUserIsEntitledTo() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        PaymentsFlow.openPaymentsMenu(home);
        List<String> texts = MenuSteps.awaitText(home, "Transfers");
        // JSMITH holds transfers (6401) and ACH (6101), not wires (6301) nor stop payments.
        assertTrue(texts.toString(), texts.contains("Transfers"));
        assertTrue(texts.toString(), texts.contains("Initiate ACH"));
        assertFalse(texts.toString(), texts.contains("Wire transfers"));
        assertFalse(texts.toString(), texts.contains("Stop payments"));
    }
}
