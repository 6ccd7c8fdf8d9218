package com.dorvibex.netcash.presentation.operate.risk_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.presenter.RiskManagementPresenter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragment;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.lang.reflect.Field;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stop payments, from the start: the risk user logs in, opens the payments menu and its stop
 * payments.
 */
@RunWith(RobolectricTestRunner.class)
public class StopPaymentsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Logs the risk user in and opens Stop payments from the side menu's Operate, with its pending list shown. */
    private static Activity openStopPayments() {
        Activity home = LoginHelper.startAndLogIn("10000001", "RISK1", "Checks2026");
        RiskScreens.openOperateItem(home, home.getString(R.string.stop_payments));
        MenuSteps.awaitText(home, "Check - 2210");
        return home;
    }

    @Test
    public void listsThePendingStopPayments() {
        Activity home = openStopPayments();
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("415.00 USD"));
    }

    @Test
    public void showsTheDetailOfAStopPayment() {
        Activity home = openStopPayments();
        MenuSteps.tapText(home, "Check - 2210");
        MenuSteps.awaitText(home, "Stolen check");
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("0316000102"));
    }

    @Test
    public void approvesAPendingStopPaymentThroughTheSignContainer() {
        Activity home = openStopPayments();
        View row = row(home, R.id.stop_payment_pending_view_list, "Check - 2210");
        row.findViewById(R.id.pending_payment_item_check).performClick();
        RiskScreens.settle();
        ((BaseMenuActivity) home).getMenuView().performClick();
        MenuSteps.tapText(home, home.getString(R.string.approve));
        Activity sign = RiskScreens.openFrom(home);
        assertEquals(MultipleOperationSignContainerActivity.class, sign.getClass());
        MenuSteps.awaitText(sign, sign.getString(R.string.approval_completed_successfully));
        MenuSteps.awaitText(sign, "Serial number");
        BankState.StopPayment stop = stub.bank().stopPayments.get(1);
        assertEquals("2210", stop.checkNumber);
        assertEquals("ACTIVE", stop.status);
        android.view.ViewGroup close = sign.findViewById(R.id.rightContainer);
        close.getChildAt(close.getChildCount() - 1).performClick();
        // The list comes back late, as on a slow device: the reload must not be lost meanwhile.
        LoginHelper.returnTo(home, sign.getIntent(), sign, 2000);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(home, R.id.stop_payment_pending_view_list, "Check - 2210") != null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertNull(LoginHelper.visibleTexts(home).toString(), row(home, R.id.stop_payment_pending_view_list, "Check - 2210"));
        // The completed list loads on its tab and shows the approved stop.
        home.findViewById(R.id.stop_payment_view_tracking).performClick();
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(home, R.id.stop_payment_tracking_view_list, "Check - 2210") == null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        assertTrue(LoginHelper.visibleTexts(home).toString(), row(home, R.id.stop_payment_tracking_view_list, "Check - 2210") != null);
        // The other tests of this class see the seeded stops only.
        stop.status = "PENDING";
    }

    /** The shown row of a list that holds a text, or null. */
    private static View row(Activity home, int list, String text) {
        ListView rows = home.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (MenuSteps.findText(rows.getChildAt(i), text) != null) return rows.getChildAt(i);
        }
        return null;
    }

    /** Opens the place-stop form from the stop payments' menu and picks the operating account. */
    private static Activity openPlaceStopForm() {
        Activity home = openStopPayments();
        ((BaseMenuActivity) home).getMenuView().performClick();
        MenuSteps.tapText(home, home.getString(R.string.place_stop));
        Activity form = RiskScreens.openFrom(home);
        form.findViewById(R.id.form_select_account_btn).performClick();
        Activity selector = RiskScreens.openFrom(form);
        MenuSteps.tapText(selector, "0316000101");
        RiskScreens.returnTo(form, selector);
        return form;
    }

    @Test
    public void placeStopRefusesAnEmptyCheckNumberOrAmount() {
        Activity form = openPlaceStopForm();
        int stops = stub.bank().stopPayments.size();
        form.findViewById(R.id.form_submit).performClick();
        MenuSteps.awaitText(form, form.getString(R.string.you_must_select_a_from_serial_number_to_create_a_range));
        assertTrue(marked(form, R.id.form_check_details_from_edit_text));
        RiskScreens.settle();
        LoginHelper.type(form, R.id.form_check_details_from_edit_text, "1050");
        form.findViewById(R.id.form_submit).performClick();
        RiskScreens.settle();
        // No amount and no last serial number: the amount field is marked and the form stays.
        assertTrue(LoginHelper.visibleTexts(form).toString(), marked(form, R.id.form_amount_edit_text));
        assertEquals(stops, stub.bank().stopPayments.size());
    }

    @Test
    public void placesAStopPaymentThatAwaitsApproval() {
        Activity form = openPlaceStopForm();
        int stops = stub.bank().stopPayments.size();
        LoginHelper.type(form, R.id.form_check_details_from_edit_text, "1050");
        LoginHelper.type(form, R.id.form_amount_edit_text, "75.00");
        MenuSteps.awaitText(form, "Select a reason");
        ((android.widget.Spinner) form.findViewById(R.id.form_stop_information_reason_spinner)).setSelection(1);
        RiskScreens.settle();
        form.findViewById(R.id.form_submit).performClick();
        RiskScreens.settle();
        // No issue date was picked: the confirmation's header shows the date that goes out, today's.
        java.util.List<String> header = LoginHelper.visibleTexts(form);
        form.findViewById(R.id.stop_payment_information_submit).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (stub.bank().stopPayments.size() == stops && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(LoginHelper.visibleTexts(form).toString(), stops + 1, stub.bank().stopPayments.size());
        BankState.StopPayment placed = stub.bank().stopPayments.get(stops);
        assertEquals("1050", placed.checkNumber);
        assertEquals("PENDING", placed.status);
        assertEquals("LOST", placed.reasonCode);
        String[] sent = placed.date.split("-");
        assertTrue(header.toString(), header.contains(sent[0]) && header.contains(sent[2]) && !header.contains("1970"));
        // The other tests of this class see the seeded stops only.
        synchronized (stub.bank()) {
            stub.bank().stopPayments.remove(placed);
        }
    }

    /** Whether a field shows the error state the form gives a refused value. */
    private static boolean marked(Activity form, int field) {
        for (int state : form.findViewById(field).getDrawableState()) {
            if (state == R.attr.state_error) return true;
        }
        return false;
    }

    @Test
    public void theOperateInjectorGivesThePlaceStopFormItsPresenter() throws Exception {
        Activity home = openStopPayments();
        ((BaseMenuActivity) home).getMenuView().performClick();
        MenuSteps.tapText(home, home.getString(R.string.place_stop));
        Activity form = RiskScreens.openFrom(home);
        StopPaymentFormFragment fragment = null;
        for (Fragment f : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            if (f instanceof StopPaymentFormFragment) fragment = (StopPaymentFormFragment) f;
        }
        AppComponentImpl.builder().setComponent(((BaseActivity) form).component).build().injectStopPaymentFormFragment(fragment);
        Field presenter = StopPaymentFormFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        assertTrue(presenter.get(fragment) instanceof RiskManagementPresenter);
    }

    @Test
    public void theAccountSearchOfThePlaceStopFormIgnoresCase() {
        Activity home = openStopPayments();
        ((BaseMenuActivity) home).getMenuView().performClick();
        MenuSteps.tapText(home, home.getString(R.string.place_stop));
        Activity form = RiskScreens.openFrom(home);
        form.findViewById(R.id.form_select_account_btn).performClick();
        Activity selector = RiskScreens.openFrom(form);
        MenuSteps.awaitText(selector, "0316000101");
        ((ClearEditTextLayout) selector.findViewById(R.id.accounts_selector_search)).setText("Payroll");
        MenuSteps.awaitText(selector, "0316000102");
        assertFalse(LoginHelper.visibleTexts(selector).toString(), LoginHelper.visibleTexts(selector).contains("0316000101"));
    }

    @Test
    public void afterAnApprovalTheMenuNoLongerOffersToApprove() {
        Activity home = openStopPayments();
        row(home, R.id.stop_payment_pending_view_list, "Check - 2210").findViewById(R.id.pending_payment_item_check).performClick();
        RiskScreens.settle();
        ((BaseMenuActivity) home).getMenuView().performClick();
        MenuSteps.tapText(home, home.getString(R.string.approve));
        Activity sign = RiskScreens.openFrom(home);
        MenuSteps.awaitText(sign, sign.getString(R.string.approval_completed_successfully));
        BankState.StopPayment stop = stub.bank().stopPayments.get(1);
        android.view.ViewGroup close = sign.findViewById(R.id.rightContainer);
        close.getChildAt(close.getChildCount() - 1).performClick();
        LoginHelper.returnTo(home, sign.getIntent(), sign);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; row(home, R.id.stop_payment_pending_view_list, "Check - 2210") != null && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
        }
        // The approved stop left the list and nothing is selected: the menu offers to place a stop.
        ((BaseMenuActivity) home).getMenuView().performClick();
        LoginHelper.idleFor(500);
        java.util.List<String> shown = MenuSteps.shownTexts(home);
        stop.status = "PENDING";
        assertFalse(shown.toString(), shown.contains(home.getString(R.string.approve)));
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.place_stop)));
    }
}
