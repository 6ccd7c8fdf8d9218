package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P11: pay employees (SMB expense reimbursement): the originator comes from the bank's list of the
 * user's ACH companies, and a batch without employees is refused by the form.
 */
@RunWith(RobolectricTestRunner.class)
public class PayEmployeesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void reimbursementWithoutEmployeesIsRefused() {
        int payments = server.bank().payments.size();
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        PaymentsFlow.awaitText(home, "Employees");
        MenuSteps.tapText(home.getWindow().getDecorView(), "Employees");
        PaymentsFlow.awaitText(home, "Reimburse expenses");
        MenuSteps.tapText(home.getWindow().getDecorView(), "Reimburse expenses");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        form.findViewById(R.id.fragment_smb_employee_originator_btn).performClick();
        PaymentsFlow.pickAccount(form, "Acme Industrial Supply - Operating");
        LoginHelper.idleFor(1000);
        List<String> texts = LoginHelper.visibleTexts(form);
        assertTrue(texts.toString(), texts.contains("Acme Industrial Supply - Operating"));
        form.findViewById(R.id.fragment_smb_employee_continue).performClick();
        texts = PaymentsFlow.awaitText(form, "Beneficiaries");
        assertTrue(texts.toString(), texts.contains("Beneficiaries"));
        assertFalse(texts.toString(), texts.contains("Submit"));
        assertEquals(payments, server.bank().payments.size());
    }
}
