package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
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
 * P2 and P4: a free-form book transfer between two accounts, from the payments menu through the
 * form, the confirmation and the summary; and the form's and the bank's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    private static final String OPERATING = "0316000101";
    private static final String PAYROLL = "0316000102";

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** From the start to the transfer form: payments menu, Transfers, Free form. */
    private static Activity openTransferForm() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        Activity form = PaymentsFlow.openForm(home, "Transfers", "Free form");
        return form;
    }

    /** Picks both accounts, types the amount (none when null) and taps Continue. */
    private static void fill(Activity form, String from, String to, String amount) {
        form.findViewById(R.id.form_origin_account_btn).performClick();
        PaymentsFlow.pickAccount(form, from);
        form.findViewById(R.id.form_destination_account_btn).performClick();
        PaymentsFlow.pickAccount(form, to);
        if (amount != null) LoginHelper.type(form, R.id.form_amount_edit_text, amount);
        form.findViewById(R.id.form_continue).performClick();
    }

    private static String headerTitle(Activity form, int id) {
        return ((CollapsibleHeaderLayout) form.findViewById(id)).getTitle().getText().toString();
    }

    private static void submit(Activity form) {
        MenuSteps.awaitText(form, "Submit");
        form.findViewById(R.id.transfer_information_submit).performClick();
    }

    @Test
    public void bookTransferMovesTheMoney() {
        BankState bank = server.bank();
        double operating = bank.account(OPERATING).available;
        double payroll = bank.account(PAYROLL).available;
        Activity form = openTransferForm();
        assertEquals("From account", headerTitle(form, R.id.form_origin_account_header));
        assertEquals("To account", headerTitle(form, R.id.form_destination_account_header));
        assertEquals("Amount", headerTitle(form, R.id.form_amount_header));
        fill(form, "Operating", "Payroll", "1500");
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("1,500.00 USD") && confirmation.contains("Submit"));
        submit(form);
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (bank.account(OPERATING).available == operating && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(operating - 1500, bank.account(OPERATING).available, 0.001);
        assertEquals(payroll + 1500, bank.account(PAYROLL).available, 0.001);
        BankState.Payment payment = bank.payments.get(bank.payments.size() - 1);
        assertEquals("TRANSFER", payment.type);
        assertEquals(OPERATING, payment.fromAccount);
        assertEquals(PAYROLL, payment.toAccount);
        assertEquals("JSMITH", payment.createdBy);
    }

    @Test
    public void emptyAmountIsRefusedByTheForm() {
        int payments = server.bank().payments.size();
        Activity form = openTransferForm();
        fill(form, "Operating", "Payroll", null);
        List<String> texts = MenuSteps.awaitText(form, "The payment amount cannot be empty");
        assertTrue(texts.toString(), texts.contains("The payment amount cannot be empty"));
        assertFalse(texts.toString(), texts.contains("Submit"));
        assertEquals(payments, server.bank().payments.size());
    }

    @Test
    public void amountAboveTheBalanceIsRefusedByTheBank() {
        BankState bank = server.bank();
        double payroll = bank.account(PAYROLL).available;
        Activity form = openTransferForm();
        fill(form, "Payroll", "Operating", "60000");
        submit(form);
        String refusal = "The amount exceeds the available balance of account " + PAYROLL + ".";
        List<String> texts = MenuSteps.awaitText(form, refusal);
        assertTrue(texts.toString(), texts.contains("The amount exceeds the available balance of account " + PAYROLL + "."));
        assertEquals(payroll, bank.account(PAYROLL).available, 0.001);
    }
}
