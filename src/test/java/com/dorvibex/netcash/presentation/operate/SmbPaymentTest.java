package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.PaymentsFlow;
import com.dorvibex.netcash.testing.StubServerRule;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P12: an SMB payment to a payee, picking the payee, its account, the payment method and the
 * account to pay from in the form's four pickers; the confirmation's Submit sends it (a domestic
 * wire) to the bank once, which keeps it for approval, and the summary opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SmbPaymentTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void smbWireToAPayeeIsSentOnce() {
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        MenuSteps.tapText(home, "SMB payments");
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
        // The form takes the amount when the field loses the focus it had while the user typed.
        form.findViewById(R.id.form_credit_amount_edit_text).requestFocus();
        LoginHelper.type(form, R.id.form_credit_amount_edit_text, "250");
        form.findViewById(R.id.form_smb_continue).performClick();
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Submit"));
        // The confirmation shows what the pickers chose, and the amount typed.
        assertTrue(confirmation.toString(), confirmation.contains("Lone Star Steel") && confirmation.contains("884410023"));
        assertTrue(confirmation.toString(), confirmation.contains("Domestic wire") && confirmation.contains("0316000101"));
        assertTrue(confirmation.toString(), confirmation.contains("250.00 USD"));
        int payments = server.bank().payments.size();
        form.findViewById(R.id.transfer_information_submit).performClick();
        List<String> summary = MenuSteps.awaitText(form, "The operation was validated");
        assertTrue(MenuSteps.shownTexts(form).toString(), summary.contains("The operation was validated"));
        assertEquals("one wire, sent once", payments + 1, server.bank().payments.size());
        BankState.Payment wire = server.bank().payments.get(payments);
        assertEquals("WIRE", wire.type);
        assertEquals("P1", wire.payee);
        assertEquals("0316000101", wire.fromAccount);
        assertEquals(250, wire.amount, 0.001);
        assertEquals("PENDING", wire.status);
    }

    /**
     * P12 by ACH: KLEE pays Gulf Coast Freight by corporate vendor payment from Operating; the
     * payee picker lists the company's payees, not its employees. The bank holds the ACH payment
     * once, from that account, to that payee, for the amount typed.
     */
    @Test
    public void smbAchToAPayeeIsStoredOnce() {
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        MenuSteps.tapText(home, "SMB payments");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        form.findViewById(R.id.form_payee_name_btn).performClick();
        LoginHelper.idleFor(1500);
        List<String> payees = LoginHelper.dialogTexts();
        assertTrue(payees.toString(), payees.contains("Gulf Coast Freight") && !payees.contains("Maria Gomez"));
        PaymentsFlow.pickAccount(form, "Gulf Coast Freight");
        form.findViewById(R.id.form_payee_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "55012877");
        form.findViewById(R.id.form_payment_method_btn).performClick();
        PaymentsFlow.pickAccount(form, "ACH corporate vendor payments");
        form.findViewById(R.id.form_from_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Acme Industrial Supply - Operating");
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.form_credit_amount_edit_text).requestFocus();
        LoginHelper.type(form, R.id.form_credit_amount_edit_text, "640");
        form.findViewById(R.id.form_smb_continue).performClick();
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Gulf Coast Freight") && confirmation.contains("640.00 USD"));
        int payments = server.bank().payments.size();
        form.findViewById(R.id.transfer_information_submit).performClick();
        List<String> summary = MenuSteps.awaitText(form, "The operation was validated");
        assertTrue(MenuSteps.shownTexts(form).toString(), summary.contains("The operation was validated"));
        assertEquals("one ACH payment, stored once", payments + 1, server.bank().payments.size());
        BankState.Payment ach = server.bank().payments.get(payments);
        assertEquals("ACH", ach.type);
        assertEquals("P2", ach.payee);
        assertEquals("0316000101", ach.fromAccount);
        assertEquals(640, ach.amount, 0.001);
        assertEquals("PENDING", ach.status);
    }
}
