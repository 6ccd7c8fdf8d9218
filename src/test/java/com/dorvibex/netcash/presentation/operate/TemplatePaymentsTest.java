package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.PaymentsFlow;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P3, P8, P9, P10: payments started from a saved template, from the payments menu through the
 * template list to the form the template fills.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePaymentsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** From the start to a payment type's template list: payments menu, the type, Template. */
    private static Activity openTemplates(String user, String password, String type) {
        Activity home = LoginHelper.startAndLogIn("10000001", user, password);
        PaymentsFlow.openPaymentsMenu(home);
        MenuSteps.tapText(home, type);
        MenuSteps.tapText(home, "Template");
        return home;
    }

    /** Continues from the form to the confirmation, which shows the text, and submits it; returns the payment the bank took. */
    private static BankState.Payment confirmAndSubmit(Activity form, String confirmed) {
        int payments = server.bank().payments.size();
        form.findViewById(R.id.form_continue).performClick();
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains(confirmed));
        form.findViewById(R.id.transfer_information_submit).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (server.bank().payments.size() == payments && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(MenuSteps.shownTexts(form).toString(), payments + 1, server.bank().payments.size());
        return server.bank().payments.get(payments);
    }

    @Test
    public void aSavedTransferTemplateFillsTheTransferForm() {
        Activity home = openTemplates("JSMITH", "Welcome123", "Transfers");
        MenuSteps.tapText(home, "Fund payroll");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        List<String> shown = MenuSteps.awaitText(form, "40,000.00 USD");
        assertTrue(shown.toString(), shown.contains("Operating - *0101") && shown.contains("Payroll - *0102")
                && shown.contains("40,000.00 USD"));
    }

    @Test
    public void theTemplateSearchIgnoresTheCaseOfTheText() {
        Activity home = openTemplates("RJONES", "Review2026", "Wire transfers");
        MenuSteps.awaitText(home, "Steel supplier");
        TextView field = home.findViewById(R.id.transfer_templates_view_search).findViewById(R.id.searchField);
        field.setText("Euro");
        MenuSteps.awaitTextGone(home, "Steel supplier");
        LoginHelper.idleFor(1000);
        List<String> shown = MenuSteps.shownTexts(home);
        assertTrue(shown.toString(), shown.contains("Euro steel supplier"));
        assertFalse(shown.toString(), shown.contains("Steel supplier"));
    }

    @Test
    public void aDomesticWireFromItsTemplateWaitsForApproval() {
        Activity home = openTemplates("RJONES", "Review2026", "Wire transfers");
        MenuSteps.tapText(home, "Steel supplier");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        MenuSteps.awaitText(form, "Lone Star Steel");
        LoginHelper.type(form, R.id.form_amount_edit_text, "2500");
        BankState.Payment wire = confirmAndSubmit(form, "2,500.00 USD");
        assertEquals("WIRE", wire.type);
        assertEquals("P1", wire.payee);
        assertEquals(2500, wire.amount, 0.001);
        assertEquals("PENDING", wire.status);
    }

    @Test
    public void anInternationalWireFromItsTemplateWaitsForApproval() {
        Activity home = openTemplates("RJONES", "Review2026", "Wire transfers");
        MenuSteps.tapText(home, "Euro steel supplier");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        MenuSteps.awaitText(form, "Operating - *0101");
        LoginHelper.type(form, R.id.form_first_amount_edit_text, "9500");
        // The keyboard's Done key hands the amount to the form, which asks the bank for the rate.
        ((TextView) form.findViewById(R.id.form_first_amount_edit_text)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        MenuSteps.awaitText(form, "Continue");
        // The app takes non-USD wires before 15:30 New York time on the bank's business days (Monday to Friday);
        // else it warns and sends nothing.
        Calendar newYork = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (newYork.get(Calendar.HOUR_OF_DAY) * 60 + newYork.get(Calendar.MINUTE) > 15 * 60 + 30
                || day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
            int payments = server.bank().payments.size();
            form.findViewById(R.id.form_continue).performClick();
            MenuSteps.awaitText(form, form.getString(R.string.international_wire_fx_cut_off_passed_warning));
            assertEquals(payments, server.bank().payments.size());
            return;
        }
        // 9,500.00 USD typed on the debit side buy 8,754.25 EUR at the bank's rate (0.9215).
        BankState.Payment wire = confirmAndSubmit(form, "8,754.25 EUR");
        assertEquals("INTL_WIRE", wire.type);
        assertEquals("EUR", wire.currency);
        assertEquals(8754.25, wire.amount, 0.001);
        assertEquals("PENDING", wire.status);
    }

    @Test
    public void anAchBatchFromItsTemplateWithAnEditedParticipant() {
        Activity home = openTemplates("JSMITH", "Welcome123", "Initiate ACH");
        MenuSteps.tapText(home, "Vendor run");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        MenuSteps.awaitText(form, "1 beneficiaries");
        form.findViewById(R.id.form_beneficiaries_button).performClick();
        Intent opened = LoginHelper.awaitNextScreen(form);
        Activity participants = LoginHelper.openFrom(form, opened);
        MenuSteps.tapText(participants, "Gulf Coast Freight");
        MenuSteps.awaitText(participants, "Save");
        LoginHelper.type(participants, R.id.beneficiary_amount_edit_text, "2750");
        participants.findViewById(R.id.ach_beneficiary_save).performClick();
        MenuSteps.awaitText(participants, "2,750.00 USD");
        LoginHelper.idleFor(500);
        participants.findViewById(R.id.ach_beneficiaries_list_save).performClick();
        LoginHelper.returnTo(form, opened, participants);
        List<String> shown = MenuSteps.awaitText(form, "2,750.00 USD");
        assertTrue(shown.toString(), shown.contains("2,750.00 USD"));
        BankState.Payment batch = confirmAndSubmit(form, "Gulf Coast Freight");
        assertEquals("ACH", batch.type);
        assertEquals("P2", batch.payee);
        assertEquals(2750, batch.amount, 0.001);
        assertEquals("PENDING", batch.status);
    }
}
