package com.dorvibex.netcash.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The reports of the side menu's Reporting besides Positive Pay: eStatements, ARP, electronic reports, lockbox. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h960dp")
public class ReportsTest {

    /** Each login takes one of the administrator's token codes: each test starts from the seed. */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Logs the administrator in, opens Reporting from the side menu and taps the report. */
    Activity openReport(int report) {
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        MenuSteps.openMenuEntry(home, R.id.slide_menu_reporting);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(report));
        LoginHelper.idleFor(2000);
        return home;
    }

    /** Picks a day in the date picker that the screen shows and accepts it (month from 0). */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginHelper.idleFor(300);
    }

    @Test
    public void eStatementsTakeNoEndBeforeTheStart() {
        Activity home = openReport(R.string.e_statements);
        TextView start = home.findViewById(R.id.report_account_filter_initial_date);
        TextView end = home.findViewById(R.id.report_account_filter_end_date);

        start.performClick();
        pickDate(2026, 11, 10);
        String chosenStart = start.getText().toString();
        end.performClick();
        pickDate(2026, 11, 1);

        assertNotEquals(LoginHelper.visibleTexts(home).toString(), home.getString(R.string.to), end.getText().toString());
        assertEquals(start.getText().toString(), end.getText().toString());
        assertTrue(chosenStart, !chosenStart.isEmpty());
    }
    @Test
    public void listsTheArpReportsOfTheChosenAccountTypeAndDates() {
        Activity home = openReport(R.string.arp_reports);
        home.findViewById(R.id.arp_report_filter_account_btn).performClick();
        Intent picker = LoginHelper.awaitNextScreen(home);
        Activity accounts = LoginHelper.openFrom(home, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), "0316000101");
        LoginHelper.returnTo(home, picker, accounts);
        LoginHelper.idleFor(1000);

        home.findViewById(R.id.arp_report_filter_arp_type).performClick();
        Intent typePicker = LoginHelper.awaitNextScreen(home);
        Activity types = LoginHelper.openFrom(home, typePicker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(types.getWindow().getDecorView(), "Reconciliation report");
        types.findViewById(R.id.arp_type_selector_select_btn).performClick();
        LoginHelper.returnTo(home, typePicker, types);
        LoginHelper.idleFor(1000);

        home.findViewById(R.id.arp_report_filter_initial_date).performClick();
        pickDate(2026, 10, 20);
        home.findViewById(R.id.arp_report_filter_end_date).performClick();
        pickDate(2026, 11, 10);
        home.findViewById(R.id.arp_report_filter_btn).performClick();
        LoginHelper.idleFor(3000);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("RECON"));
        assertTrue(shown.toString(), !shown.contains("OUTST"));

        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuSteps.tapText(home.getWindow().getDecorView(), "RECON");
        // The app opens the stored PDF from its own context, in the reader that handles PDF files.
        Intent pdf = null;
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; pdf == null && System.currentTimeMillis() < end;
                pdf = Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) {
            LoginHelper.idleFor(100);
        }
        assertTrue(String.valueOf(pdf), pdf != null && Intent.ACTION_VIEW.equals(pdf.getAction()) && "application/pdf".equals(pdf.getType()));
    }
    @Test
    public void findsTheStatementsOfAnAccount() {
        Activity home = openReport(R.string.e_statements);
        home.findViewById(R.id.report_account_filter_account_btn).performClick();
        Intent picker = LoginHelper.awaitNextScreen(home);
        Activity accounts = LoginHelper.openFrom(home, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), "0316000101");
        LoginHelper.returnTo(home, picker, accounts);
        LoginHelper.idleFor(1500);
        home.findViewById(R.id.report_account_filter_initial_date).performClick();
        pickDate(2026, 10, 1);
        home.findViewById(R.id.report_account_filter_end_date).performClick();
        pickDate(2026, 11, 15);
        home.findViewById(R.id.report_account_filter_btn).performClick();
        LoginHelper.idleFor(3000);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Statement 2026-11-01 - 2026-11-30") && shown.contains("0316000101"));
    }

    @Test
    public void searchesTheElectronicReportsOfTheDates() {
        Activity home = openReport(R.string.electronic_reports);
        home.findViewById(R.id.legacy_filter_initial_date).performClick();
        pickDate(2026, 11, 15);
        home.findViewById(R.id.legacy_filter_end_date).performClick();
        pickDate(2026, 11, 15);
        home.findViewById(R.id.legacy_filter_btn).performClick();
        LoginHelper.idleFor(3000);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("prevday_20261215.pdf"));
        assertTrue(shown.toString(), !shown.contains("prevday_20261214.pdf"));
    }

    @Test
    public void listsTheLockboxDepositsAndTheirItems() {
        Activity home = openReport(R.string.lockbox);
        home.findViewById(R.id.lockbox_filter_lockbox_btn).performClick();
        Intent lockboxPicker = LoginHelper.awaitNextScreen(home);
        Activity lockboxes = LoginHelper.openFrom(home, lockboxPicker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(lockboxes.getWindow().getDecorView(), "501 - ACME Receivables");
        lockboxes.findViewById(R.id.lockbox_selector_select_btn).performClick();
        LoginHelper.returnTo(home, lockboxPicker, lockboxes);
        LoginHelper.idleFor(1000);

        home.findViewById(R.id.lockbox_filter_transaction_type_btn).performClick();
        Intent typePicker = LoginHelper.awaitNextScreen(home);
        Activity types = LoginHelper.openFrom(home, typePicker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(types.getWindow().getDecorView(), "Check Transactions");
        types.findViewById(R.id.transaction_type_selector_select_btn).performClick();
        LoginHelper.returnTo(home, typePicker, types);
        LoginHelper.idleFor(1000);

        home.findViewById(R.id.lockbox_filter_initial_date).performClick();
        pickDate(2026, 11, 1);
        home.findViewById(R.id.lockbox_filter_end_date).performClick();
        pickDate(2026, 11, 15);
        home.findViewById(R.id.lockbox_filter_btn).performClick();
        LoginHelper.idleFor(3000);
        List<String> deposits = LoginHelper.visibleTexts(home);
        assertTrue(deposits.toString(), deposits.toString().contains("2,080.55"));
        assertTrue(deposits.toString(), !deposits.toString().contains("410.00"));

        MenuSteps.tapText(home.getWindow().getDecorView(), MenuSteps.findText(home.getWindow().getDecorView(), "2,080.55") == null
                ? "2,080.55 USD" : "2,080.55");
        LoginHelper.idleFor(3000);
        String items = LoginHelper.visibleTexts(home).toString();
        assertTrue(items, items.contains("1,250.00") && items.contains("830.55"));
    }
}
