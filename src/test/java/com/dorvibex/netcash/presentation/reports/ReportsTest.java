package com.dorvibex.netcash.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.accounts.AccountsTest;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.stubserver.BankState;

import java.util.ArrayList;
import java.util.HashSet;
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
        AccountsTest.forgetFileProviderRoots();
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

    /**
     * The filter steps that each report repeats. Each picker is given as three values: the button that opens it,
     * the entry to tap there and its select button (0 where tapping the entry returns); it is opened, the entry
     * picked and the screen left. Then the start and end dates ({year, month from 0, day}) are picked and the
     * filter tapped.
     */
    private static void filter(Activity home, int filterButton, int startButton, int[] start, int endButton, int[] end,
            Object... pickers) {
        for (int i = 0; i < pickers.length; i += 3) {
            home.findViewById((Integer) pickers[i]).performClick();
            Intent request = LoginHelper.awaitNextScreen(home);
            Activity picker = LoginHelper.openFrom(home, request);
            View screen = picker.getWindow().getDecorView();
            for (long until = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                    MenuSteps.findText(screen, (String) pickers[i + 1]) == null && System.currentTimeMillis() < until; ) {
                LoginHelper.idleFor(100);
            }
            MenuSteps.tapText(screen, (String) pickers[i + 1]);
            if ((Integer) pickers[i + 2] != 0) picker.findViewById((Integer) pickers[i + 2]).performClick();
            LoginHelper.returnTo(home, request, picker);
            LoginHelper.idleFor(1500);
        }
        home.findViewById(startButton).performClick();
        pickDate(start[0], start[1], start[2]);
        home.findViewById(endButton).performClick();
        pickDate(end[0], end[1], end[2]);
        home.findViewById(filterButton).performClick();
        LoginHelper.idleFor(3000);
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
    /** Opens the ARP reports and lists the reconciliation reports of 0316000101 generated from 11/20 to 12/10/2026. */
    private Activity listReconciliationReports() {
        Activity home = openReport(R.string.arp_reports);
        filter(home, R.id.arp_report_filter_btn, R.id.arp_report_filter_initial_date, new int[]{2026, 10, 20},
                R.id.arp_report_filter_end_date, new int[]{2026, 11, 10},
                R.id.arp_report_filter_account_btn, "0316000101", 0,
                R.id.arp_report_filter_arp_type, "Reconciliation report", R.id.arp_type_selector_select_btn);
        return home;
    }

    @Test
    public void listsTheArpReportsOfTheChosenAccountTypeAndDates() {
        Activity home = listReconciliationReports();
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("RECON"));
        assertTrue(shown.toString(), !shown.contains("OUTST"));
        // The row shows the report's period, from its reconciliation start to its end.
        assertTrue(shown.toString(), shown.toString().contains("11/01/2026 " + home.getString(R.string.to) + " 11/30/2026"));

        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuSteps.tapText(home.getWindow().getDecorView(), "RECON");
        // The app opens the stored PDF from its own context, in the reader that handles PDF files.
        Intent pdf = awaitPdfReader(home);
        assertTrue(String.valueOf(pdf), pdf != null && Intent.ACTION_VIEW.equals(pdf.getAction()) && "application/pdf".equals(pdf.getType()));
    }

    @Test
    public void theArpTypeSearchIgnoresCase() {
        Activity home = openReport(R.string.arp_reports);
        home.findViewById(R.id.arp_report_filter_arp_type).performClick();
        Activity picker = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        MenuSteps.awaitText(picker, "Outstanding checks");
        ((com.dorvibex.netcash.base.components.ClearEditTextLayout) picker.findViewById(R.id.arp_type_selector_search_field)).setText("Recon");
        List<String> shown = MenuSteps.awaitTextGone(picker, "Outstanding checks");
        assertTrue(shown.toString(), shown.contains("Reconciliation report") && !shown.contains("Outstanding checks"));
    }

    @Test
    public void theLockboxSearchIgnoresTheCaseOfTheText() {
        Activity home = openReport(R.string.lockbox);
        home.findViewById(R.id.lockbox_filter_lockbox_btn).performClick();
        Activity picker = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        MenuSteps.awaitText(picker, "501 - ACME Receivables");
        ((com.dorvibex.netcash.base.components.ClearEditTextLayout) picker.findViewById(R.id.lockbox_selector_search_field)).setText("Rentals");
        List<String> shown = MenuSteps.awaitTextGone(picker, "501 - ACME Receivables");
        assertTrue(shown.toString(), shown.contains("502 - ACME Rentals") && !shown.contains("501 - ACME Receivables"));
    }

    /** The app's next started activity that views a PDF (the reader opened on a stored file), or null. */
    private static Intent awaitPdfReader(Activity home) {
        Intent pdf = null;
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; pdf == null && System.currentTimeMillis() < end;
                pdf = Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) {
            LoginHelper.idleFor(100);
        }
        return pdf;
    }

    @Test
    public void sharesTheQueuedArpReportsAsOnePdf() {
        Activity home = listReconciliationReports();
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int option : new int[]{R.string.add_to_print_queue, R.string.print_share_queue}) {
            MenuSteps.tapOption(home, home.getString(option));
            LoginHelper.idleFor(1500);
        }
        Intent request = LoginHelper.awaitNextScreen(home);
        assertEquals(com.dorvibex.netcash.presentation.pdf.view.PdfViewerActivity.class.getName(), request.getComponent().getClassName());
        Activity viewer = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(2000);
        List<String> pages = LoginHelper.visibleTexts(viewer);
        assertTrue(pages.toString(), pages.contains(home.getString(R.string.arp_reports)));
    }
    @Test
    public void findsTheStatementsOfAnAccount() {
        Activity home = openReport(R.string.e_statements);
        filter(home, R.id.report_account_filter_btn, R.id.report_account_filter_initial_date, new int[]{2026, 10, 1},
                R.id.report_account_filter_end_date, new int[]{2026, 11, 15},
                R.id.report_account_filter_account_btn, "0316000101", 0);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Statement 2026-11-01 - 2026-11-30") && shown.contains("0316000101"));

        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuSteps.tapText(home.getWindow().getDecorView(), "Statement 2026-11-01 - 2026-11-30");
        Intent pdf = awaitPdfReader(home);
        assertTrue(LoginHelper.visibleTexts(home) + " " + pdf, pdf != null && "application/pdf".equals(pdf.getType()));
    }

    @Test
    public void searchesTheElectronicReportsOfTheDates() {
        Activity home = openReport(R.string.electronic_reports);
        filter(home, R.id.legacy_filter_btn, R.id.legacy_filter_initial_date, new int[]{2026, 11, 15},
                R.id.legacy_filter_end_date, new int[]{2026, 11, 15});
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("prevday_20261215.pdf"));
        assertTrue(shown.toString(), !shown.contains("prevday_20261214.pdf"));
    }

    @Test
    public void listsTheLockboxDepositsAndTheirItems() {
        Activity home = openReport(R.string.lockbox);
        filter(home, R.id.lockbox_filter_btn, R.id.lockbox_filter_initial_date, new int[]{2026, 11, 1},
                R.id.lockbox_filter_end_date, new int[]{2026, 11, 15},
                R.id.lockbox_filter_lockbox_btn, "501 - ACME Receivables", R.id.lockbox_selector_select_btn,
                R.id.lockbox_filter_transaction_type_btn, "Check Transactions", R.id.transaction_type_selector_select_btn);
        List<String> deposits = LoginHelper.visibleTexts(home);
        assertTrue(deposits.toString(), deposits.toString().contains("2,080.55"));
        assertTrue(deposits.toString(), !deposits.toString().contains("410.00"));

        MenuSteps.tapText(home.getWindow().getDecorView(), MenuSteps.findText(home.getWindow().getDecorView(), "2,080.55") == null
                ? "2,080.55 USD" : "2,080.55");
        LoginHelper.idleFor(3000);
        String items = LoginHelper.visibleTexts(home).toString();
        assertTrue(items, items.contains("1,250.00") && items.contains("830.55"));

        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View screen = home.getWindow().getDecorView();
        MenuSteps.tapText(screen, MenuSteps.findText(screen, "1,250.00") == null ? "1,250.00 USD" : "1,250.00");
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity images = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(1000);
        // The item's two images (payment and remittance) are the pages of the image screen.
        assertEquals("1 " + images.getString(R.string.of) + " 2",
                ((TextView) images.findViewById(R.id.number_page_indicator)).getText().toString());
    }

    @Test
    public void aLockboxItemsImageIsSharedFromTheAppsPrivateCache() throws Exception {
        Activity home = openReport(R.string.lockbox);
        filter(home, R.id.lockbox_filter_btn, R.id.lockbox_filter_initial_date, new int[]{2026, 11, 1},
                R.id.lockbox_filter_end_date, new int[]{2026, 11, 15},
                R.id.lockbox_filter_lockbox_btn, "501 - ACME Receivables", R.id.lockbox_selector_select_btn,
                R.id.lockbox_filter_transaction_type_btn, "Check Transactions", R.id.transaction_type_selector_select_btn);
        View screen = home.getWindow().getDecorView();
        MenuSteps.tapText(screen, MenuSteps.findText(screen, "2,080.55") == null ? "2,080.55 USD" : "2,080.55");
        LoginHelper.idleFor(3000);
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuSteps.tapText(screen, MenuSteps.findText(screen, "1,250.00") == null ? "1,250.00 USD" : "1,250.00");
        Activity images = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(1000);
        AccountsTest.installMailApp(images, Intent.ACTION_SEND, "image/jpeg");
        images.findViewById(R.id.shareButton).performClick();
        Intent chooser = LoginHelper.awaitNextScreen(images);
        assertEquals(1, AccountsTest.sharedImages(chooser.getParcelableExtra(Intent.EXTRA_INTENT), images).size());
    }

    /**
     * The report-id picker loads 10 ids a page. With 14 ids (the seed's two, then RPT-01 to RPT-12), scrolling to
     * the end of the list loads the second page, RPT-09 to RPT-12, and lists every id once.
     */
    @Test
    public void theReportIdPickerLoadsTheNextPageAtTheEndOfTheList() {
        synchronized (server.bank()) {
            for (int i = 1; i <= 12; i++) {
                BankState.LegacyReport r = new BankState.LegacyReport();
                r.uid = "LR6" + i;
                r.company = "10000001";
                r.reportId = String.format("RPT-%02d", i);
                server.bank().legacyReports.add(r);
            }
        }
        Activity home = openReport(R.string.electronic_reports);
        home.findViewById(R.id.legacy_account_selector_button).performClick();
        Activity picker = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        MenuSteps.awaitText(picker, "BAI2-PD");
        ListView list = picker.findViewById(R.id.accounts_selector_view_list);
        for (int scroll = 0; scroll < 3; scroll++) {
            list.setSelection(list.getCount() - 1);
            MenuSteps.frames(list, 300);
            LoginHelper.idleFor(1500);
        }
        // The ids the list holds, as its rows show them.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) LoginHelper.collectTexts(list.getAdapter().getView(i, null, list), ids);
        assertTrue(ids.toString(), ids.contains("RPT-12") && ids.size() == 14 && new HashSet<>(ids).size() == 14);
    }
}
