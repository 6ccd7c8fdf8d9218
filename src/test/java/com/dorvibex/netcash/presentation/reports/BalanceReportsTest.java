package com.dorvibex.netcash.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.StubServerRule;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 12 of the reports: the account balances and transactions that the report entitlement
 * (6806) puts under Reporting, as the administrator of the seed: the transactions of the
 * deposit accounts between two chosen dates, and the end date that takes no day before the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BalanceReportsTest {

    /** Each login takes one of the administrator's token codes: each test starts from the seed. */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Reporting, Accounts (the balances), then the account list's transaction search form. */
    private Activity openSearch(Activity home) {
        MenuSteps.openMenuEntry(home, R.id.slide_menu_reporting);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; System.currentTimeMillis() < end
                && (home.findViewById(R.id.sub_menu_item_container) == null || MenuSteps.findText(
                home.findViewById(R.id.sub_menu_item_container), home.getString(R.string.accounts)) == null); ) LoginHelper.idleFor(100);
        MenuSteps.tapText(home.findViewById(R.id.sub_menu_item_container), home.getString(R.string.accounts));
        List<String> balances = LoginHelper.visibleTexts(home);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; System.currentTimeMillis() < end
                && !balances.contains("184,250.75 USD"); balances = LoginHelper.visibleTexts(home)) LoginHelper.idleFor(100);
        assertTrue(balances.toString(), balances.contains("Operating") && balances.contains("184,250.75 USD"));
        MenuSteps.tapOption(home, home.getString(R.string.search_transactions));
        Activity form = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(1000);
        return form;
    }

    /** Picks the posting day of a seed transaction in the date picker that the form shows. */
    private void pickDayOf(String transaction) {
        LocalDate day = dayOf(transaction);
        ReportsTest.pickDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    @Test
    public void listsTheTransactionsBetweenTheChosenDates() {
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        Activity form = openSearch(home);
        form.findViewById(R.id.transaction_search_view_start_date).performClick();
        pickDayOf("T1002");
        form.findViewById(R.id.transaction_search_view_end_date).performClick();
        pickDayOf("T1004");
        form.findViewById(R.id.transaction_search_view_search_btn).performClick();
        LoginHelper.returnTo(home, form.getIntent(), form);
        List<String> texts = LoginHelper.visibleTexts(home);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                !texts.contains("WIRE OUT SUPPLIER") && System.currentTimeMillis() < end; texts = LoginHelper.visibleTexts(home)) {
            LoginHelper.idleFor(200);
        }
        // Check 1042, the wire out and the deposit; not the earlier customer payment nor check 1043.
        assertTrue(texts.toString(), texts.contains("WIRE OUT SUPPLIER") && texts.contains("-3,150.40 USD") && texts.contains("DEPOSIT"));
        assertTrue(texts.toString(), !texts.contains("ACH CREDIT CUSTOMER PAYMENT") && !texts.contains("-2,350.00 USD"));
    }

    @Test
    public void theEndDateOffersNoDayBeforeTheStart() {
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        Activity form = openSearch(home);
        form.findViewById(R.id.transaction_search_view_start_date).performClick();
        pickDayOf("T1004");
        form.findViewById(R.id.transaction_search_view_end_date).performClick();
        // The end picker opens bounded by the chosen start: no earlier day can be tapped.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate first = Instant.ofEpochMilli(picker.getDatePicker().getMinDate()).atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals(dayOf("T1004"), first);
    }

    private LocalDate dayOf(String transaction) {
        for (BankState.Transaction t : server.bank().transactions) {
            if (t.id.equals(transaction)) return LocalDate.parse(t.date);
        }
        throw new AssertionError("no transaction " + transaction);
    }
}
