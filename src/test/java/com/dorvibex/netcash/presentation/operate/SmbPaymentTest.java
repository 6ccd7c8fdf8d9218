package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.PaymentsFlow;
import com.dorvibex.netcash.testing.StubServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        Activity form = fillAndContinue("Lone Star Steel", "884410023", "Domestic wire", "250", new ArrayList<>());
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Submit"));
        // The confirmation shows what the pickers chose, and the amount typed.
        assertTrue(confirmation.toString(), confirmation.contains("Lone Star Steel") && confirmation.contains("884410023"));
        assertTrue(confirmation.toString(), confirmation.contains("Domestic wire") && confirmation.contains("0316000101"));
        assertTrue(confirmation.toString(), confirmation.contains("250.00 USD"));
        BankState.Payment wire = submitOnce(form);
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
        List<String> payees = new ArrayList<>();
        Activity form = fillAndContinue("Gulf Coast Freight", "55012877", "ACH corporate vendor payments", "640", payees);
        assertTrue(payees.toString(), payees.contains("Gulf Coast Freight") && !payees.contains("Maria Gomez"));
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Gulf Coast Freight") && confirmation.contains("640.00 USD"));
        BankState.Payment ach = submitOnce(form);
        assertEquals("ACH", ach.type);
        assertEquals("P2", ach.payee);
        assertEquals("0316000101", ach.fromAccount);
        assertEquals(640, ach.amount, 0.001);
        assertEquals("PENDING", ach.status);
    }

    /**
     * The payee picker is open when Android recreates the form (a rotation): the picker rebuilt
     * from the saved state still asks to select a payee, and the payee picked in it reaches the form.
     */
    @Test
    public void payeePickerOpenAcrossRecreationStillSelects() {
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        MenuSteps.tapText(home, "SMB payments");
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, LoginHelper.awaitNextScreen(home)).setup();
        LoginHelper.await(() -> controller.get().findViewById(R.id.form_payee_name_btn) != null);
        controller.get().findViewById(R.id.form_payee_name_btn).performClick();
        LoginHelper.await(() -> LoginHelper.dialogTexts().contains("Lone Star Steel"));
        Activity form = controller.recreate().get();
        LoginHelper.await(() -> LoginHelper.dialogTexts().contains("Lone Star Steel"));
        assertTrue(LoginHelper.dialogTexts().toString(), LoginHelper.dialogTexts().contains("Select payee"));
        PaymentsFlow.pickAccount(form, "Lone Star Steel");
        LoginHelper.await(() -> LoginHelper.visibleTexts(form).contains("Lone Star Steel"));
    }

    /**
     * KLEE opens the SMB payment form and picks the payee (the picker's texts go to payeesShown),
     * its account, the payment method and Operating to pay from, types the amount and continues.
     */
    private static Activity fillAndContinue(String payee, String payeeAccount, String method, String amount,
                                            List<String> payeesShown) {
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        MenuSteps.tapText(home, "SMB payments");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        form.findViewById(R.id.form_payee_name_btn).performClick();
        LoginHelper.idleFor(1500);
        payeesShown.addAll(LoginHelper.dialogTexts());
        PaymentsFlow.pickAccount(form, payee);
        form.findViewById(R.id.form_payee_account_btn).performClick();
        PaymentsFlow.pickAccount(form, payeeAccount);
        form.findViewById(R.id.form_payment_method_btn).performClick();
        PaymentsFlow.pickAccount(form, method);
        form.findViewById(R.id.form_from_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Acme Industrial Supply - Operating");
        LoginHelper.idleFor(1000);
        // The form takes the amount when the field loses the focus it had while the user typed.
        form.findViewById(R.id.form_credit_amount_edit_text).requestFocus();
        LoginHelper.type(form, R.id.form_credit_amount_edit_text, amount);
        form.findViewById(R.id.form_smb_continue).performClick();
        return form;
    }

    /** Submit on the confirmation: the summary opens and the bank holds one payment more, returned. */
    private static BankState.Payment submitOnce(Activity form) {
        int payments = server.bank().payments.size();
        form.findViewById(R.id.transfer_information_submit).performClick();
        List<String> summary = MenuSteps.awaitText(form, "The operation was validated");
        assertTrue(MenuSteps.shownTexts(form).toString(), summary.contains("The operation was validated"));
        assertEquals("one payment, stored once", payments + 1, server.bank().payments.size());
        return server.bank().payments.get(payments);
    }
}
