package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P12: an SMB payment to a payee, picking the payee, its account, the payment method and the
 * account to pay from in the form's four pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class SmbPaymentTest {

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
    public void smbPaymentToAPayeeReachesTheBank() {
        BankState bank = server.bank();
        int payments = bank.payments.size();
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        PaymentsFlow.tap(home, "SMB payments");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        form.findViewById(R.id.form_payee_name_btn).performClick();
        PaymentsFlow.pickAccount(form, "Lone Star Steel");
        form.findViewById(R.id.form_payee_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "884410023");
        form.findViewById(R.id.form_payment_method_btn).performClick();
        PaymentsFlow.pickAccount(form, "Domestic wire");
        form.findViewById(R.id.form_from_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Acme Industrial Supply - Operating");
        LoginHelper.idleFor(1000);
        LoginHelper.type(form, R.id.form_credit_amount_edit_text, "250");
        form.findViewById(R.id.transfer_continue_button).performClick();
        List<String> confirmation = PaymentsFlow.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Lone Star Steel") && confirmation.contains("Submit"));
        PaymentsFlow.tap(form, "Submit");
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (bank.payments.size() == payments && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(payments + 1, bank.payments.size());
        BankState.Payment payment = bank.payments.get(bank.payments.size() - 1);
        assertEquals("0316000101", payment.fromAccount);
        assertEquals(250, payment.amount, 0.001);
        assertEquals("KLEE", payment.createdBy);
    }
}
