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

/**
 * Job 27: from an account's options, a search of its transactions by text. Job 28: from the
 * account list's options, a search across the user's deposit accounts over the
 * last 45 days; a search with no match (the loans over the last 10 days) shows the empty state.
 * The seed's transactions are dated in the three weeks before the server's today.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TransactionSearchTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Opens the search from the account list's options, picks the type and the period, and searches. */
    static List<String> search(int type, int days) {
        Activity home = AccountsTest.openAccounts(stub);
        MenuSteps.tapOption(home, home.getString(R.string.search_transactions));
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity form = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(1000);
        form.findViewById(type).performClick();
        form.findViewById(days).performClick();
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
