package com.dorvibex.netcash.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.accounts.AccountsTest;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Positive Pay from the start: the seeded administrator, entitled to it, opens it from the side menu's Reporting. */
@RunWith(RobolectricTestRunner.class)
public class PositivePayTest {

    /** The tests decide exceptions and issue checks: each starts from the seed. */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Logs in, opens Reporting from the side menu and taps Positive Pay. */
    Activity openPositivePayMenu() {
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        showPositivePayMenu(home);
        return home;
    }

    /** Opens Reporting from the side menu and taps Positive Pay. */
    static void showPositivePayMenu(Activity home) {
        MenuSteps.openMenuEntry(home, R.id.slide_menu_reporting);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.positive_pay_title));
        LoginHelper.idleFor(2000);
    }

    @Test
    public void theMenuOffersTheExceptionListsAndTheIssues() {
        Activity home = openPositivePayMenu();
        List<String> texts = LoginHelper.visibleTexts(home);
        for (int entry : Arrays.asList(R.string.positive_pay, R.string.positive_pay_pending, R.string.positive_pay_in_process,
                R.string.positive_pay_history, R.string.create_issue, R.string.create_voided_issue, R.string.view_issues,
                R.string.view_voided_issues)) {
            assertTrue(texts.toString(), texts.contains(home.getString(entry)));
        }
    }

    @Test
    public void listsTheExceptionsOfTheChosenAccountAndRefusesNoAccount() {
        Activity home = openPositivePayMenu();
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.positive_pay));
        LoginHelper.idleFor(1500);

        home.findViewById(R.id.positive_pay_filter_button).performClick();
        LoginHelper.idleFor(1000);
        assertTrue(LoginHelper.visibleTexts(home).toString(),
                LoginHelper.visibleTexts(home).contains(home.getString(R.string.select_account)));

        home.findViewById(R.id.positive_pay_select_account_button).performClick();
        Intent picker = LoginHelper.awaitNextScreen(home);
        assertEquals(PositivePayAccountsActivity.class.getName(), picker.getComponent().getClassName());
        Activity accounts = LoginHelper.openFrom(home, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), "0316000101");
        MenuSteps.tapText(accounts.getWindow().getDecorView(), accounts.getString(R.string.accept));
        LoginHelper.returnTo(home, picker, accounts);
        LoginHelper.idleFor(1000);

        home.findViewById(R.id.positive_pay_filter_button).performClick();
        LoginHelper.idleFor(3000);
        List<String> result = LoginHelper.visibleTexts(home);
        assertTrue(result.toString(), result.contains("985.00 USD"));
    }

    @Test
    public void theAccountSearchShowsOnlyTheAccountsThatHoldTheText() {
        Activity home = openPositivePayMenu();
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.positive_pay));
        LoginHelper.idleFor(1500);
        home.findViewById(R.id.positive_pay_select_account_button).performClick();
        Activity accounts = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        LoginHelper.type(accounts, R.id.searchField, "payROLL");
        LoginHelper.idleFor(500);
        List<String> shown = LoginHelper.visibleTexts(accounts);
        assertTrue(shown.toString(), shown.contains("Select All") && shown.contains("0316000102")
                && !shown.contains("0316000101"));
    }

    /** From the Positive Pay menu, opens an exception list, picks the account and filters; returns the screen with the list. */
    static Activity listExceptions(Activity home, int list, String account) {
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(list));
        LoginHelper.idleFor(1500);
        home.findViewById(R.id.positive_pay_select_account_button).performClick();
        Intent picker = LoginHelper.awaitNextScreen(home);
        Activity accounts = LoginHelper.openFrom(home, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), account);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), accounts.getString(R.string.accept));
        LoginHelper.returnTo(home, picker, accounts);
        LoginHelper.idleFor(1000);
        home.findViewById(R.id.positive_pay_filter_button).performClick();
        LoginHelper.idleFor(3000);
        return home;
    }

    @Test
    public void showsAnExceptionsDetailItsCheckAndItsHistory() {
        Activity home = openPositivePayMenu();
        // The phone's accelerometer: turning the phone to landscape on the detail shows the check.
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        listExceptions(home, R.string.positive_pay, "0316000101");
        View screen = home.getWindow().getDecorView();
        MenuSteps.tapText(screen, "985.00 USD");
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                MenuSteps.findText(screen, "1044") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        List<String> detail = LoginHelper.visibleTexts(home);
        assertTrue(detail.toString(), detail.contains("Amount does not match issue") && detail.contains("1044"));

        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-9.8f, 0f, 0f}).setTimestamp(1).setAccuracy(3).build());
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity check = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(500);
        ViewGroup images = check.findViewById(R.id.imageViewLayout);
        ImageView front = (ImageView) images.getChildAt(0);
        assertEquals(check.getString(R.string.check_receipt), front.getContentDescription());
        assertTrue(((BitmapDrawable) front.getDrawable()).getBitmap() != null);
        check.findViewById(R.id.closeButton).performClick();
        LoginHelper.returnTo(home, request, check);

        MenuSteps.tapText(screen, home.getString(R.string.exception_actions_history_title));
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                MenuSteps.findText(screen, "Rejected") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        List<String> history = LoginHelper.visibleTexts(home);
        assertTrue(history.toString(), history.containsAll(Arrays.asList("Decision", "JSMITH", "Rejected", "ADMIN1")));
    }

    @Test
    public void theChecksImagesAreSharedFromTheAppsPrivateCache() throws Exception {
        Activity home = openPositivePayMenu();
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        listExceptions(home, R.string.positive_pay, "0316000101");
        MenuSteps.tapText(home.getWindow().getDecorView(), "985.00 USD");
        MenuSteps.awaitText(home, "1044");
        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-9.8f, 0f, 0f}).setTimestamp(1).setAccuracy(3).build());
        Activity check = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(500);
        AccountsTest.forgetFileProviderRoots();
        AccountsTest.installMailApp(check, Intent.ACTION_SEND, "image/tiff");
        check.findViewById(R.id.shareButton).performClick();
        Intent chooser = LoginHelper.awaitNextScreen(check);
        assertEquals(2, AccountsTest.sharedImages(chooser.getParcelableExtra(Intent.EXTRA_INTENT), check).size());
    }

    @Test
    public void paysAnException() {
        Activity home = listExceptions(openPositivePayMenu(), R.string.positive_pay, "0316000101");
        View row = (View) MenuSteps.findText(home.getWindow().getDecorView(), "985.00 USD").getParent();
        row.findViewById(R.id.positive_pay_checkbox).performClick();
        LoginHelper.idleFor(500);
        MenuSteps.tapOption(home, home.getString(R.string.positive_pay_context_option_pay_several));
        Activity pay = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(1000);
        pay.findViewById(R.id.positive_pay_pay_submit).performClick();
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                decisionOn("PP1001").startsWith("OPEN") && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        assertEquals(LoginHelper.visibleTexts(pay).toString(), "PENDING P ", decisionOn("PP1001"));
    }

    @Test
    public void returnsAnExceptionWhichThenAwaitsApproval() {
        Activity home = listExceptions(openPositivePayMenu(), R.string.positive_pay, "0316000101");
        View row = (View) MenuSteps.findText(home.getWindow().getDecorView(), "985.00 USD").getParent();
        row.findViewById(R.id.positive_pay_checkbox).performClick();
        MenuSteps.tapOption(home, home.getString(R.string.positive_pay_context_option_return_several));
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity returning = LoginHelper.openFrom(home, request);
        // Each chosen exception gets a row with the return reasons that the bank offers for it.
        Spinner reason = null;
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; reason == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
            reason = returning.findViewById(R.id.positive_pay_report_reason);
        }
        assertTrue(LoginHelper.visibleTexts(returning).toString(), reason != null);
        reason.setSelection(2);
        LoginHelper.idleFor(300);
        returning.findViewById(R.id.positive_pay_return_submit).performClick();
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                decisionOn("PP1001").startsWith("OPEN") && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        assertEquals(LoginHelper.visibleTexts(returning).toString(), "PENDING R R03", decisionOn("PP1001"));

        // Closed, the return goes back to the exception list, which leaves it out; the pending list shows it.
        ((ViewGroup) returning.findViewById(R.id.rightContainer)).getChildAt(0).performClick();
        LoginHelper.returnTo(home, request, returning);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                MenuSteps.findText(home.getWindow().getDecorView(), "985.00 USD") != null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        assertTrue(LoginHelper.visibleTexts(home).toString(), MenuSteps.findText(home.getWindow().getDecorView(), "985.00 USD") == null);
        // Back past the filter to the Positive Pay menu.
        home.onBackPressed();
        LoginHelper.idleFor(500);
        home.onBackPressed();
        LoginHelper.idleFor(500);
        listExceptions(home, R.string.positive_pay_pending, "0316000101");
        List<String> pending = LoginHelper.visibleTexts(home);
        assertTrue(pending.toString(), pending.contains("985.00 USD") && pending.contains(home.getString(R.string.positive_pay_in_process_return)));
    }

    @Test
    public void approvesAPendingDecision() {
        assertEquals("PROCESS P ", decidePending(R.string.approve, "Approved - 100"));
    }

    @Test
    public void rejectsAPendingDecisionWhichIsThenOpenAgain() {
        assertEquals("OPEN  ", decidePending(R.string.reject, "Rejected - 0"));
    }

    /**
     * Another user (with approval rights, no second factor) approves or rejects the administrator's decision on
     * PP1005; its result row reads the given status. Returns what the bank then holds for it.
     */
    private String decidePending(int option, String status) {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        showPositivePayMenu(home);
        listExceptions(home, R.string.positive_pay_pending, "0316000102");
        View row = (View) MenuSteps.findText(home.getWindow().getDecorView(), "275.00 USD").getParent();
        row.findViewById(R.id.positive_pay_checkbox).performClick();
        MenuSteps.tapOption(home, home.getString(option));
        Activity approving = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(500);
        approving.findViewById(R.id.positive_pay_pay_submit).performClick();
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                decisionOn("PP1005").startsWith("PENDING") && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        // The result names the exception's type (its service code, 01: a regular Positive Pay check), its amount,
        // paid date, the decision's status and its approval percentage.
        String result = home.getString(R.string.regular_positive_pay) + " - 275.00 USD\n12/15/26 - " + status;
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
                !LoginHelper.visibleTexts(approving).toString().contains(result) && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        assertTrue(LoginHelper.visibleTexts(approving).toString(), LoginHelper.visibleTexts(approving).toString().contains(result));
        return decisionOn("PP1005");
    }

    @Test
    public void theHistoryListsEachDecidedExceptionOnce() {
        Activity home = listExceptions(openPositivePayMenu(), R.string.positive_pay_history, "0316000102");
        // Turning the sort order loads the list again.
        home.findViewById(R.id.item_sortable_order).performClick();
        LoginHelper.idleFor(3000);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("275.00 USD"));
        // Besides the list's own header and footer views, the list holds the sort header and the account's one decided exception.
        android.widget.ListView list = home.findViewById(R.id.reports_result_list);
        assertEquals(shown.toString(), 2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** What the stub bank holds for an exception: its status, instruction and return reason. */
    private String decisionOn(String id) {
        synchronized (server.bank()) {
            for (BankState.PositivePayItem p : server.bank().positivePayItems) {
                if (p.id.equals(id)) return p.status + " " + p.instruction + " " + p.returnReason;
            }
        }
        return null;
    }

    @Test
    public void viewsTheIssuedChecksOfAnAccount() {
        Activity home = openPositivePayMenu();
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.view_issues));
        LoginHelper.idleFor(1500);
        home.findViewById(R.id.positive_pay_select_account_button).performClick();
        Intent picker = LoginHelper.awaitNextScreen(home);
        Activity accounts = LoginHelper.openFrom(home, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), "0316000101");
        LoginHelper.returnTo(home, picker, accounts);
        LoginHelper.idleFor(1000);
        home.findViewById(R.id.positive_pay_filter_button).performClick();
        LoginHelper.idleFor(3000);
        List<String> result = LoginHelper.visibleTexts(home);
        assertTrue(result.toString(), result.contains("Metro Office Supply") && result.contains("980.00 USD")
                && result.contains("Outstanding"));
        assertTrue(result.toString(), !result.contains("Lone Star Steel"));
    }
    @Test
    public void createsAnIssuedCheck() {
        Activity home = openPositivePayMenu();
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.create_issue));
        Activity form = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        form.findViewById(R.id.form_create_issue_select_account_button).performClick();
        Intent picker = LoginHelper.awaitNextScreen(form);
        Activity accounts = LoginHelper.openFrom(form, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), "0316000101");
        LoginHelper.returnTo(form, picker, accounts);
        LoginHelper.type(form, R.id.form_create_issue_check_number_edit_text, "1050");
        LoginHelper.type(form, R.id.form_create_issue_amount_edit_text, "120.50");
        LoginHelper.type(form, R.id.form_create_issue_payee_name_edit_text, "Acme Paper");
        form.findViewById(R.id.form_date_btn).performClick();
        ReportsTest.pickDate(2026, 11, 14);
        form.findViewById(R.id.form_create_issue_continue).performClick();
        LoginHelper.idleFor(3000);
        synchronized (server.bank()) {
            BankState.Check issued = null;
            for (BankState.Check c : server.bank().checks) if ("1050".equals(c.number)) issued = c;
            assertTrue(LoginHelper.visibleTexts(form).toString(), issued != null);
            assertEquals("0316000101 ISSUED 120.5 2026-12-14", issued.account + " " + issued.status + " " + issued.amount + " " + issued.date);
        }
    }
    @Test
    public void sharesTheQueuedExceptionsAsOnePdf() {
        Activity home = listExceptions(openPositivePayMenu(), R.string.positive_pay, "0316000101");
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int option : new int[]{R.string.add_to_print_queue, R.string.print_share_queue}) {
            MenuSteps.tapOption(home, home.getString(option));
            LoginHelper.idleFor(1500);
        }
        Activity viewer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        List<String> pages = LoginHelper.visibleTexts(viewer);
        assertTrue(pages.toString(), pages.contains(home.getString(R.string.positive_pay)));
    }
}
