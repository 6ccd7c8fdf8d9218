package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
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

/** P7: a loan payment from the free form and from the bank's template, from a deposit account to the loan. */
@RunWith(RobolectricTestRunner.class)
public class LoanPaymentTest {

    private static final String LOAN = "0316000104";
    private static final String OPERATING = "0316000101";

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /**
     * From the start to the loan payment form, both accounts picked, the amount typed (none when
     * null) and Continue tapped. The first picker is the From account (the deposit accounts), the
     * second the To account (the loans), whose amount types the bank then tells.
     */
    private static Activity fillLoanPayment(String amount) {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        Activity form = PaymentsFlow.openForm(home, "Loan transfers", "Free form Loan payment");
        form.findViewById(R.id.form_origin_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Operating");
        form.findViewById(R.id.form_destination_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Equipment loan");
        LoginHelper.idleFor(2000);
        if (amount != null) LoginHelper.type(form, R.id.form_amount_edit_text, amount);
        form.findViewById(R.id.form_continue).performClick();
        return form;
    }

    /**
     * From the confirmation, where each account stands under its own label (the loan paid, and
     * the account paying it), submits the payment and checks that the amount went from the
     * Operating account to the loan.
     */
    private static void confirmAndSubmit(Activity form, double amount) {
        BankState bank = server.bank();
        double debt = bank.account(LOAN).balance;
        double operating = bank.account(OPERATING).available;
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Submit"));
        assertEquals(confirmation.toString(), LOAN, confirmation.get(confirmation.indexOf("Loan account") + 1));
        assertEquals(confirmation.toString(), OPERATING, confirmation.get(confirmation.indexOf("From account") + 1));
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.transfer_information_submit).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (bank.account(LOAN).balance == debt && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(debt + amount, bank.account(LOAN).balance, 0.001);
        assertEquals(operating - amount, bank.account(OPERATING).available, 0.001);
        assertEquals("LOANPAY", bank.payments.get(bank.payments.size() - 1).type);
    }

    @Test
    public void loanPaymentLowersTheDebt() {
        confirmAndSubmit(fillLoanPayment("1000"), 1000);
    }

    /** The bank's loan payment template fills the accounts where the free form shows them. */
    @Test
    public void loanPaymentFromItsTemplate() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        Activity form = PaymentsFlow.openForm(home, "Loan transfers", "Template", "Equipment installment");
        List<String> shown = MenuSteps.awaitText(form, "Equipment loan - *0104");
        assertNotNull(shown.toString(), MenuSteps.findText(form.findViewById(R.id.form_origin_account_header), "Operating - *0101"));
        assertNotNull(shown.toString(), MenuSteps.findText(form.findViewById(R.id.form_destination_account_header), "Equipment loan - *0104"));
        LoginHelper.type(form, R.id.form_amount_edit_text, "1500");
        form.findViewById(R.id.form_continue).performClick();
        confirmAndSubmit(form, 1500);
    }

    @Test
    public void emptyAmountIsRefusedByTheForm() {
        int payments = server.bank().payments.size();
        Activity form = fillLoanPayment(null);
        List<String> texts = MenuSteps.awaitText(form, "The payment amount cannot be empty");
        assertTrue(texts.toString(), texts.contains("The payment amount cannot be empty"));
        assertFalse(texts.toString(), texts.contains("Submit"));
        assertEquals(payments, server.bank().payments.size());
    }
}
