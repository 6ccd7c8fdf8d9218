package com.dorvibex.netcash.presentation.approve_review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.presentation.accounts.AccountsTest;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.ShadowPdfDocument;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Approve and review, from the start against the stub bank server, as the seeded corporate
 * approver RJONES (payments and transfers entitlements): the mode, the pending and completed lists,
 * and approve, reject, delete and unapprove on the selected payments.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveReviewTest {

    // Fresh seed state per test: the tests act on the same seeded payments.
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void corporateApproverChoosesPaymentsOrTransfers() {
        Activity home = openApproveReview();
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Payments"));
        assertTrue(texts.toString(), texts.contains("Transfers"));
    }

    @Test
    public void pendingAndCompletedPaymentsAreListed() {
        Activity home = openPayments();
        assertNotNull(row(home, R.id.approval_review_pending_view_list, "PM6"));
        assertNull(row(home, R.id.approval_review_pending_view_list, "PM7"));
        MenuSteps.tapText(home, "Completed");
        LoginHelper.idleFor(2000);
        assertNotNull(row(home, R.id.approval_review_tracking_view_list, "PM7"));
    }

    @Test
    public void approveIsNotOfferedWithNothingSelected() {
        Activity home = openPayments();
        List<String> options = openActionMenu(home);
        assertFalse(options.toString(), options.contains("Approve"));
        assertTrue(options.toString(), options.contains("Filter payments"));
    }

    @Test
    public void filteringByTypeStatusAndAmountListsTheMatchingPaymentsAndActsOnThem() {
        Activity home = openPayments();
        choose(home, "Filter payments");
        android.content.Intent request = LoginHelper.awaitNextScreen(home);
        Activity filter = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(1500);
        pick(filter, R.id.approve_review_filter_payment_type, R.id.payment_type_selector_list,
                R.id.payment_type_item_checkbox, R.id.payment_type_selector_select_btn, "ACH");
        pick(filter, R.id.approve_review_filter_status_type, R.id.payment_status_type_selector_list,
                R.id.payment_status_type_item_checkbox, R.id.payment_status_type_selector_select_btn, "Approved", "Awaiting approval");
        LoginHelper.type(filter, R.id.approve_review_filter_start_amount, "2000");
        LoginHelper.type(filter, R.id.approve_review_filter_end_amount, "4000");
        filter.findViewById(R.id.approve_review_filter_btn).performClick();
        LoginHelper.returnTo(home, request, filter);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; filtered(home, "PM9") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        // ACH, approved or awaiting approval, 2,000 to 4,000: PM9 (and PM7, approved or back to awaiting).
        assertNotNull(LoginHelper.visibleTexts(home).toString(), filtered(home, "PM9"));
        assertNull(filtered(home, "PM6"));
        assertNull(filtered(home, "PM10"));
        assertNull(filtered(home, "PM1"));

        // Rejected from the results, PM9 leaves them: its status is no longer among the filter's.
        ((CompoundButton) filtered(home, "PM9").findViewById(R.id.pending_payment_item_check)).performClick();
        choose(home, "Reject");
        assertEquals("REJECTED", payment("PM9").status);
        android.content.Intent signing = LoginHelper.awaitNextScreen(home);
        Activity result = LoginHelper.openFrom(home, signing);
        MenuSteps.awaitText(result, result.getString(R.string.rejection_completed_successfully));
        ViewGroup close = result.findViewById(R.id.rightContainer);
        close.getChildAt(close.getChildCount() - 1).performClick();
        LoginHelper.returnTo(home, signing, result);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; filtered(home, "PM9") != null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNull(filtered(home, "PM9"));
    }

    /** Opens a picker of the filter, ticks the named options and selects them. */
    private static void pick(Activity filter, int button, int listId, int checkId, int selectId, String... names) {
        filter.findViewById(button).performClick();
        Activity picker = LoginHelper.open(LoginHelper.awaitNextScreen(filter));
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(picker, listId, names[0]) == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        // The list shows the options alone, without its empty row.
        assertNull(row(picker, listId, picker.getString(R.string.arp_types_list_empty)));
        for (String name : names) {
            View row = row(picker, listId, name);
            assertNotNull(LoginHelper.visibleTexts(picker).toString(), row);
            ((CompoundButton) row.findViewById(checkId)).performClick();
        }
        picker.findViewById(selectId).performClick();
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; !picker.isFinishing() && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertTrue(picker.isFinishing());
        LoginHelper.close(picker);
        LoginHelper.idleFor(500);
    }

    @Test
    public void approvingAPaymentApprovesItOnTheServer() {
        Activity home = openPayments();
        select(home, "PM5");
        choose(home, "Approve");
        assertEquals("APPROVED", payment("PM5").status);
        assertTrue(payment("PM5").approvedBy.contains("RJONES"));
        // The result names each item in words, as the bank sends it.
        Activity result = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        List<String> texts = MenuSteps.awaitText(result, "Debit account number");
        assertTrue(texts.toString(), texts.containsAll(List.of("Payment ID", "Amount", "Status")) && !texts.contains("STATUS"));
    }

    @Test
    public void thePaymentTypeSearchIgnoresCase() {
        Activity home = openPayments();
        choose(home, "Filter payments");
        Activity filter = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(1500);
        filter.findViewById(R.id.approve_review_filter_payment_type).performClick();
        Activity picker = LoginHelper.open(LoginHelper.awaitNextScreen(filter));
        for (String typed : new String[] {"dome", "Dome"}) {
            LoginHelper.type(picker, R.id.searchField, typed);
            LoginHelper.idleFor(1000);
            assertNotNull(typed, row(picker, R.id.payment_type_selector_list, "Domestic wire"));
            assertNull(row(picker, R.id.payment_type_selector_list, "ACH"));
        }
    }

    @Test
    public void rejectingAPaymentRejectsItOnTheServer() {
        Activity home = openPayments();
        select(home, "PM1");
        choose(home, "Reject");
        assertEquals("REJECTED", payment("PM1").status);
    }

    @Test
    public void deletingAPaymentDeletesItOnTheServer() {
        Activity home = openPayments();
        select(home, "PM4");
        select(home, "PM8");
        choose(home, "Delete 2 payments");
        assertEquals("DELETED", payment("PM4").status);
        assertEquals("DELETED", payment("PM8").status);
        android.content.Intent signing = LoginHelper.awaitNextScreen(home);
        Activity result = LoginHelper.openFrom(home, signing);
        MenuSteps.awaitText(result, result.getString(R.string.deletion_completed_successfully));
        ViewGroup close = result.findViewById(R.id.rightContainer);
        close.getChildAt(close.getChildCount() - 1).performClick();
        // The list comes back late, as on a slow device: the reload must not be lost meanwhile.
        LoginHelper.returnTo(home, signing, result, 2000);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(home, R.id.approval_review_pending_view_list, "PM8") != null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNull(row(home, R.id.approval_review_pending_view_list, "PM8"));
        assertNull(row(home, R.id.approval_review_pending_view_list, "PM4"));
        // The reloaded list acts on its rows: a reject of another payment reaches the bank.
        select(home, "PM5");
        choose(home, "Reject");
        assertEquals("REJECTED", payment("PM5").status);
    }

    @Test
    public void unapprovingAPaymentIsSignedWithTheToken() {
        // The administrator approves with a hard token: the bank asks to sign each action.
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        openApproveReviewMenu(home);
        MenuSteps.tapText(home, "Payments");
        MenuSteps.tapText(home, "Completed");
        LoginHelper.idleFor(2000);
        View row = row(home, R.id.approval_review_tracking_view_list, "PM7");
        assertNotNull("no completed row PM7", row);
        ((CompoundButton) row.findViewById(R.id.pending_payment_item_check)).performClick();
        choose(home, "Unapprove");
        Activity sign = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(1500);
        RadioGroup devices = sign.findViewById(R.id.fragment_sign_operative_device_options_group);
        for (int i = 0; i < devices.getChildCount(); i++) {
            if (((TextView) devices.getChildAt(i)).getText().toString().startsWith("HARDTOKEN")) devices.getChildAt(i).performClick();
        }
        String code;
        synchronized (server.bank()) {
            code = server.bank().user("10000001", "ADMIN1").devices.get(1).tokenCodes.get(0);
        }
        LoginHelper.type(sign, R.id.fragment_sign_operative_code_field, code);
        sign.findViewById(R.id.fragment_sign_operative_submit).performClick();
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; payment("PM7").approvedBy.contains("ADMIN1") && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertFalse(LoginHelper.visibleTexts(sign).toString(), payment("PM7").approvedBy.contains("ADMIN1"));
        assertEquals("PENDING", payment("PM7").status);
    }

    @Test
    public void reversingAReleasedAchBatchReversesItOnTheServer() {
        // The list offers reverse only in the app's test mode.
        com.dorvibex.netcash.config2.AppConfig.testModeEnabled = true;
        try {
            Activity home = openPayments();
            MenuSteps.tapText(home, "Completed");
            LoginHelper.idleFor(2000);
            View row = row(home, R.id.approval_review_tracking_view_list, "PM10");
            assertNotNull("no completed row PM10", row);
            ((CompoundButton) row.findViewById(R.id.pending_payment_item_check)).performClick();
            choose(home, home.getString(R.string.payments_context_option_reverse_ACH_Payment));
            LoginHelper.type(home, R.id.fragment_reverse_reason_edittext, "Duplicate batch");
            home.findViewById(R.id.reverse_reason_button).performClick();
            for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; !"REVERSED".equals(payment("PM10").status) && System.currentTimeMillis() < end; ) {
                LoginHelper.idleFor(200);
            }
            assertEquals(LoginHelper.visibleTexts(home).toString(), "REVERSED", payment("PM10").status);
            assertEquals("Duplicate batch", payment("PM10").reversalReason);
        } finally {
            com.dorvibex.netcash.config2.AppConfig.testModeEnabled = false;
        }
    }

    @Test
    public void aWiresDetailComesFromTheServer() {
        Activity home = openPayments();
        View row = row(home, R.id.approval_review_pending_view_list, "PM6");
        assertNotNull(row);
        row.findViewById(R.id.pending_payment_item_container).performClick();
        MenuSteps.awaitText(home, "Lone Star Steel");
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Lone Star Steel"));
        assertTrue(texts.toString(), texts.contains("884410023"));
    }

    @Test
    public void anAchBatchsBeneficiariesComeFromTheServer() {
        Activity home = openPayments();
        View row = row(home, R.id.approval_review_pending_view_list, "PM9");
        assertNotNull(row);
        row.findViewById(R.id.pending_payment_item_container).performClick();
        MenuSteps.tapText(home, home.getString(R.string.beneficiaries));
        MenuSteps.awaitText(home, "Gulf Coast Freight");
        List<String> texts = LoginHelper.visibleTexts(home);
        // The batch's first entry (the list shows one a screen).
        assertTrue(texts.toString(), texts.contains("Gulf Coast Freight") && texts.contains("55012877") && texts.contains("1,900.00"));
    }

    @Test
    public void smbApproverChoosesPaymentsOrEmployees() {
        Activity home = openApproveReview("KLEE", "Smb2026ok");
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Payments"));
        assertTrue(texts.toString(), texts.contains("Employees"));
    }

    @Test
    public void anInternationalWiresRateIsQuotedAndTraded() {
        Activity home = openPayments();
        select(home, "PM4");
        choose(home, "Get FX rate");
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("0.9215"));
        MenuSteps.tapText(home, "OK");
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; payment("PM4").contractId == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNotNull(payment("PM4").contractId);
    }

    @Test
    public void theListIsAddedToThePrintQueue() {
        Activity home = openPayments();
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        choose(home, "Add to print queue");
        List<String> options = openActionMenu(home);
        assertTrue(options.toString(), options.contains("Empty print queue"));
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void theQueuedListIsSharedAsOnePdf() throws Exception {
        Activity home = openPayments();
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        choose(home, "Add to print queue");
        choose(home, "Print or share queue");
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        Activity viewer = LoginHelper.openFrom(home, next);
        MenuSteps.awaitText(viewer, "Payments Pending");
        List<String> texts = LoginHelper.visibleTexts(viewer);
        assertTrue(texts.toString(), texts.contains("Payments Pending"));
        // The queue is written to one PDF, which goes out through the app's FileProvider.
        viewer.findViewById(R.id.createPdfBtn).performClick();
        String pdf = AccountsTest.sharedPdf(LoginHelper.awaitNextScreen(viewer), viewer);
        // Two pages: the payments' section, then the one that the section's end-of-list mark opens.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("/Count 2 "));
    }

    @Test
    public void filteringByIncompleteApprovalListsThePartlyApprovedPayment() {
        Activity home = openPayments();
        filterByStatus(home, "Incomplete approval");
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; filtered(home, "PM6") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        // PM6 waits for a second approval after RJONES's, so he may still take his back.
        assertNotNull(LoginHelper.visibleTexts(home).toString(), filtered(home, "PM6"));
        assertNull(filtered(home, "PM5"));
        ((CompoundButton) filtered(home, "PM6").findViewById(R.id.pending_payment_item_check)).performClick();
        List<String> options = openActionMenu(home);
        assertTrue(options.toString(), options.contains("Unapprove"));
    }

    @Test
    public void aReleasedPaymentAmongTheFilterResultsIsNotOfferedForUnapproval() {
        Activity home = openPayments();
        filterByStatus(home, "Released");
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; filtered(home, "PM10") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNotNull(LoginHelper.visibleTexts(home).toString(), filtered(home, "PM10"));
        ((CompoundButton) filtered(home, "PM10").findViewById(R.id.pending_payment_item_check)).performClick();
        List<String> options = openActionMenu(home);
        assertFalse(options.toString(), options.contains("Unapprove"));
    }

    @Test
    public void theListSearchIgnoresTheCaseOfTheText() {
        Activity home = openPayments();
        search(home, "DOMESTIC");
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(home, R.id.approval_review_pending_view_list, "PM5") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNotNull(LoginHelper.visibleTexts(home).toString(), row(home, R.id.approval_review_pending_view_list, "PM5"));
        assertNull(row(home, R.id.approval_review_pending_view_list, "PM9"));
        MenuSteps.tapText(home, "Completed");
        LoginHelper.idleFor(2000);
        search(home, "ACH");
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(home, R.id.approval_review_tracking_view_list, "PM7") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNotNull(LoginHelper.visibleTexts(home).toString(), row(home, R.id.approval_review_tracking_view_list, "PM7"));
    }

    // ---- the user's steps ----

    /** Types into the search field above the lists. */
    private static void search(Activity home, String text) {
        TextView field = home.findViewById(R.id.approval_review_view_search).findViewById(R.id.searchField);
        field.setText(text);
        LoginHelper.idleFor(1000);
    }

    /** Opens the filter, ticks the statuses and applies it; the results show on the home screen. */
    private static void filterByStatus(Activity home, String... statuses) {
        choose(home, "Filter payments");
        android.content.Intent request = LoginHelper.awaitNextScreen(home);
        Activity filter = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(1500);
        pick(filter, R.id.approve_review_filter_status_type, R.id.payment_status_type_selector_list,
                R.id.payment_status_type_item_checkbox, R.id.payment_status_type_selector_select_btn, statuses);
        filter.findViewById(R.id.approve_review_filter_btn).performClick();
        LoginHelper.returnTo(home, request, filter);
    }

    /** Logs in as the approver and picks Approve and review in the side menu. */
    private static Activity openApproveReview() {
        return openApproveReview("RJONES", "Review2026");
    }

    private static Activity openApproveReview(String user, String password) {
        Activity home = LoginHelper.startAndLogIn("10000001", user, password);
        openApproveReviewMenu(home);
        return home;
    }

    private static void openApproveReviewMenu(Activity home) {
        // Robolectric draws nothing, so the drawer opens and closes at once, without its slide.
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(500);
        NavigationView menu = home.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(R.id.slide_menu_approve_review, 0);
        drawer.closeDrawer(GravityCompat.END, false);
        MenuSteps.awaitText(home, "Payments");
    }

    /** Opens the corporate payments list (pending tab). */
    private static Activity openPayments() {
        Activity home = openApproveReview();
        MenuSteps.tapText(home, "Payments");
        // Only the list's first row is laid out, and which one that is depends on what the tests before changed.
        LoginHelper.idleFor(3000);
        return home;
    }

    /** Ticks the payment's box in the pending list. */
    private static void select(Activity home, String paymentId) {
        View row = row(home, R.id.approval_review_pending_view_list, paymentId);
        assertNotNull("no pending row " + paymentId, row);
        CompoundButton check = row.findViewById(R.id.pending_payment_item_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
    }

    /** Opens the action menu and taps the option; the action then answers. */
    private static void choose(Activity home, String option) {
        List<String> options = openActionMenu(home);
        assertTrue(options.toString(), options.contains(option));
        View view = null;
        for (View root : dialogRoots(home)) {
            if (view == null) view = MenuSteps.findText(root, option);
        }
        clickable(view).performClick();
        LoginHelper.idleFor(4000);
    }

    private static List<String> openActionMenu(Activity home) {
        ((BaseMenuActivity) home).getMenuView().performClick();
        LoginHelper.idleFor(800);
        List<String> texts = new ArrayList<>();
        for (View root : dialogRoots(home)) LoginHelper.collectTexts(root, texts);
        return texts;
    }

    /** The list row (bound by the list's adapter) that shows the text, or null. */
    private static View row(Activity home, int listId, String text) {
        ListView list = home.findViewById(listId);
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            List<String> texts = new ArrayList<>();
            LoginHelper.collectTexts(row, texts);
            if (texts.contains(text)) return row;
        }
        return null;
    }

    /** The row of the filter's results that shows the text, or null (also while the results are not shown). */
    private static View filtered(Activity home, String text) {
        return home.findViewById(R.id.approve_review_filter_result_list) == null ? null : row(home, R.id.approve_review_filter_result_list, text);
    }

    private BankState.Payment payment(String id) {
        synchronized (server.bank()) {
            for (BankState.Payment p : server.bank().payments) {
                if (p.id.equals(id)) return p;
            }
        }
        throw new AssertionError("no payment " + id);
    }

    private static void assertNull(View view) {
        assertTrue(view == null);
    }

    private static List<View> dialogRoots(Activity home) {
        List<View> roots = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static View clickable(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(view);
        return view;
    }
}
