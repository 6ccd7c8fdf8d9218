package com.dorvibex.netcash.presentation.accounts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 27: from an account's options, a search of its transactions by text. Job 28: from the
 * account list's options, a search across the user's deposit accounts over the
 * last 45 days, or across the accounts picked in its account selector; a search with no match (the loans over the last 10 days) shows the empty state.
 * The seed's transactions are dated in the three weeks before the server's today.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TransactionSearchTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Opens the search from the account list's options, picks the type and the period, and
     * searches; each selection given opens the account selector, taps those rows and accepts.
     */
    static List<String> search(int type, int days, String[]... selections) {
        Activity home = AccountsTest.openAccounts(stub);
        MenuSteps.tapOption(home, home.getString(R.string.search_transactions));
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity form = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(1000);
        form.findViewById(type).performClick();
        form.findViewById(days).performClick();
        for (String[] rows : selections) {
            form.findViewById(R.id.account_selector_button).performClick();
            for (String row : rows) MenuSteps.tapText(form, row);
            ShadowDialog.getLatestDialog().findViewById(R.id.selectAccountButton).performClick();
        }
        form.findViewById(R.id.transaction_search_view_search_btn).performClick();
        LoginHelper.returnTo(home, request, form);
        LoginHelper.idleFor(2500);
        return LoginHelper.visibleTexts(home);
    }

    @Test
    public void searchAcrossAccountsShowsTheirTransactions() {
        List<String> texts = search(R.id.account_type_deposit, R.id.transaction_search_view_day_option_5);
        assertTrue(texts.toString(), texts.contains("WIRE OUT SUPPLIER"));
        assertTrue(texts.toString(), texts.contains("PAYROLL ACH DEBIT"));
        // Loans are searched apart.
        assertTrue(texts.toString(), !texts.contains("LOAN PAYMENT"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void searchAcrossPickedAccountsShowsTheirsOnly() {
        // The selector opens with every account ticked. The user picks Operating and Payroll, then
        // opens it again and swaps Payroll for Reserve.
        List<String> texts = search(R.id.account_type_deposit, R.id.transaction_search_view_day_option_5,
                new String[] {"Select all", "Operating", "Payroll"}, new String[] {"Payroll", "Reserve"});
        assertTrue(texts.toString(), texts.contains("WIRE OUT SUPPLIER"));
        assertTrue(texts.toString(), texts.contains("INTEREST CREDIT"));
        assertTrue(texts.toString(), !texts.contains("PAYROLL ACH DEBIT"));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        List<String> texts = search(R.id.account_type_loan, R.id.transaction_search_view_day_option_2);
        assertTrue(texts.toString(), !texts.contains("LOAN PAYMENT"));
        assertTrue(texts.toString(), texts.contains(stubText(R.string.no_movements)));
    }

    static String stubText(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void searchInOneAccountFindsItsTransactionsByText() {
        Activity home = AccountsTest.openAccounts(stub);
        MenuSteps.tapText(home.getWindow().getDecorView(), "Operating");
        LoginHelper.idleFor(2000);
        MenuSteps.tapOption(home, home.getString(R.string.search_transactions));
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity form = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.transaction_search_view_day_option_5).performClick();
        ViewGroup field = form.findViewById(R.id.transaction_search_view_seach_field);
        ((EditText) field.findViewById(R.id.searchField)).setText("check");
        form.findViewById(R.id.transaction_search_view_search_btn).performClick();
        LoginHelper.returnTo(home, request, form);
        LoginHelper.idleFor(2500);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("-3,150.40 USD"));
        assertTrue(texts.toString(), !texts.contains("WIRE OUT SUPPLIER"));
    }
}
