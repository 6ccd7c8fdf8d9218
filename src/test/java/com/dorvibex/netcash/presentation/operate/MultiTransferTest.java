package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** P5: a one-to-many transfer: the destination accounts are added one by one, each with its own amount. */
@RunWith(RobolectricTestRunner.class)
public class MultiTransferTest {

    private static final String OPERATING = "0316000101";
    private static final String PAYROLL = "0316000102";
    private static final String RESERVE = "0316000103";

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** In the accounts' screen: adds the account with this name and amount. */
    private static void addAccount(Activity accounts, String name, String amount) {
        accounts.findViewById(R.id.add_account_button).performClick();
        LoginHelper.idleFor(1000);
        accounts.findViewById(R.id.multi_account_text).performClick();
        PaymentsFlow.pickAccount(accounts, name);
        LoginHelper.type(accounts, R.id.account_amount_edit_text, amount);
        LoginHelper.idleFor(500);
        accounts.findViewById(R.id.account_save).performClick();
        LoginHelper.idleFor(1000);
    }

    /**
     * Opens the multiple-transfer form of the given option, picks the first account, adds each
     * account with its amount (name, amount, name, amount, ...) in the accounts' screen, continues
     * and submits the confirmation; returns the form.
     */
    private static Activity fillAndSubmit(Activity home, String option, String first, String... accountsAndAmounts) {
        Activity form = PaymentsFlow.openForm(home, "Transfers", option);
        form.findViewById(R.id.form_multi_first_button).performClick();
        PaymentsFlow.pickAccount(form, first);
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.form_multi_second_button).performClick();
        Intent request = LoginHelper.awaitNextScreen(form);
        Activity accounts = LoginHelper.openFrom(form, request);
        LoginHelper.idleFor(1000);
        for (int i = 0; i < accountsAndAmounts.length; i += 2) {
            addAccount(accounts, accountsAndAmounts[i], accountsAndAmounts[i + 1]);
        }
        accounts.findViewById(R.id.account_list_save).performClick();
        LoginHelper.returnTo(form, request, accounts);
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.form_continue).performClick();
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Submit"));
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.transfer_information_submit).performClick();
        return form;
    }

    @Test
    public void oneToManyTransferPaysEveryAccount() {
        BankState bank = server.bank();
        double operating = bank.account(OPERATING).available;
        double payroll = bank.account(PAYROLL).available;
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        fillAndSubmit(home, "Multiple transfers, one to many", "Operating", "Payroll", "1200");
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (bank.account(OPERATING).available == operating && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(operating - 1200, bank.account(OPERATING).available, 0.001);
        assertEquals(payroll + 1200, bank.account(PAYROLL).available, 0.001);
    }

    /**
     * Many to one: two accounts pay one; the summary names each leg's fields in words, and the
     * bank holds both legs.
     */
    @Test
    public void manyToOneTransferStoresBothLegs() {
        BankState bank = server.bank();
        double reserve = bank.account(RESERVE).available;
        int payments = bank.payments.size();
        Activity home = LoginHelper.startAndLogIn("10000001", "RJONES", "Review2026");
        Activity form = fillAndSubmit(home, "Multiple transfers, many to one", "Reserve", "Operating", "300", "Payroll", "200");
        List<String> summary = MenuSteps.awaitText(form, "The operation was validated");
        assertTrue(summary.toString(), summary.containsAll(List.of("Payment ID", "Debit account number", "Beneficiary account", "Debit amount"))
                && summary.contains("Status") && !summary.contains("DEBIT_ACCOUNT_NUMBER") && !summary.contains("STATUS"));
        assertEquals("both legs", payments + 2, bank.payments.size());
        assertEquals(OPERATING, bank.payments.get(payments).fromAccount);
        assertEquals(PAYROLL, bank.payments.get(payments + 1).fromAccount);
        assertEquals(reserve + 500, bank.account(RESERVE).available, 0.001);
    }
}
