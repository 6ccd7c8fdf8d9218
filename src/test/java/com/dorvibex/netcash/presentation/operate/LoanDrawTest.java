package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** P6: a loan draw from the free form and from the bank's template, from the loan's line to a deposit account. */
@RunWith(RobolectricTestRunner.class)
public class LoanDrawTest {

    private static final String LOAN = "0316000104";
    private static final String OPERATING = "0316000101";

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /**
     * Continues from the filled form to the confirmation, where each account stands under its own
     * label (the loan drawn on, and the account it pays), submits it and checks that the amount
     * left the loan's line for the Operating account.
     */
    private static void confirmAndSubmit(Activity form, double amount) {
        BankState bank = server.bank();
        double line = bank.account(LOAN).available;
        double operating = bank.account(OPERATING).available;
        form.findViewById(R.id.form_continue).performClick();
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Submit"));
        assertEquals(confirmation.toString(), LOAN, confirmation.get(confirmation.indexOf("Loan account") + 1));
        assertEquals(confirmation.toString(), OPERATING, confirmation.get(confirmation.indexOf("To account") + 1));
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.transfer_information_submit).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (bank.account(LOAN).available == line && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(line - amount, bank.account(LOAN).available, 0.001);
        assertEquals(operating + amount, bank.account(OPERATING).available, 0.001);
        assertEquals("LOANDRAW", bank.payments.get(bank.payments.size() - 1).type);
    }

    @Test
    public void loanDrawMovesTheMoneyFromTheLine() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        Activity form = PaymentsFlow.openForm(home, "Loan transfers", "Free form Loan draw");
        // The form's first picker is the To account (the deposit accounts), its second the From
        // account (the loans with a line to draw on).
        form.findViewById(R.id.form_origin_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Operating");
        form.findViewById(R.id.form_destination_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Equipment loan");
        LoginHelper.type(form, R.id.form_amount_edit_text, "2000");
        confirmAndSubmit(form, 2000);
    }

    /** The bank's loan draw template fills the accounts where the free form shows them. */
    @Test
    public void loanDrawFromItsTemplate() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        Activity form = PaymentsFlow.openForm(home, "Loan transfers", "Template", "Equipment drawdown");
        List<String> shown = MenuSteps.awaitText(form, "Equipment loan - *0104");
        assertNotNull(shown.toString(), MenuSteps.findText(form.findViewById(R.id.form_origin_account_header), "Operating - *0101"));
        assertNotNull(shown.toString(), MenuSteps.findText(form.findViewById(R.id.form_destination_account_header), "Equipment loan - *0104"));
        assertNotNull(MenuSteps.findText(form.findViewById(R.id.form_origin_account_header), "To account"));
        assertNotNull(MenuSteps.findText(form.findViewById(R.id.form_destination_account_header), "Loan"));
        LoginHelper.type(form, R.id.form_amount_edit_text, "3000");
        confirmAndSubmit(form, 3000);
    }
}
