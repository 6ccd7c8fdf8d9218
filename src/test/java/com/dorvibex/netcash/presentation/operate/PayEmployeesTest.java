package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.PaymentsFlow;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P11: pay employees (SMB payroll and expense reimbursement): the originator comes from the bank's
 * list of the user's ACH companies, the employees from the bank's list; a batch without employees
 * is refused by the form, one with an employee goes to the bank, which keeps it for approval.
 */
@RunWith(RobolectricTestRunner.class)
public class PayEmployeesTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** From the start to the employee form of the option, with the originator picked. */
    private static Activity openFormWithOriginator(String option) {
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        Activity form = PaymentsFlow.openForm(home, "Employees", option);
        form.findViewById(R.id.fragment_smb_employee_originator_btn).performClick();
        PaymentsFlow.pickAccount(form, "Acme Industrial Supply - Operating");
        MenuSteps.awaitText(form, "Acme Industrial Supply - Operating");
        List<String> texts = LoginHelper.visibleTexts(form);
        assertTrue(texts.toString(), texts.contains("Acme Industrial Supply - Operating"));
        return form;
    }

    /** On the form's (empty) employee list: Add, tick the employees in the bank's list, Select. */
    private static void addEmployee(Activity list, String... names) {
        MenuSteps.awaitText(list, "Add");
        list.findViewById(R.id.add_beneficiaries_btn).performClick();
        Intent selectorOpened = LoginHelper.awaitNextScreen(list);
        Activity selector = LoginHelper.openFrom(list, selectorOpened);
        for (String name : names) MenuSteps.tapText(selector, name);
        selector.findViewById(R.id.beneficiary_selector_select_btn).performClick();
        LoginHelper.returnTo(list, selectorOpened, selector);
    }

    @Test
    public void reimbursementWithoutEmployeesIsRefused() {
        int payments = server.bank().payments.size();
        Activity form = openFormWithOriginator("Reimburse expenses");
        form.findViewById(R.id.fragment_smb_employee_continue).performClick();
        List<String> texts = MenuSteps.awaitText(form, "Beneficiaries");
        assertTrue(texts.toString(), texts.contains("Beneficiaries"));
        assertFalse(texts.toString(), texts.contains("Submit"));
        assertEquals(payments, server.bank().payments.size());
    }

    @Test
    public void payrollForAnAddedEmployeeWaitsForApproval() {
        int payments = server.bank().payments.size();
        Activity form = openFormWithOriginator("ACH payroll");
        form.findViewById(R.id.fragment_smb_employee_beneficiaries_button).performClick();
        Intent listOpened = LoginHelper.awaitNextScreen(form);
        Activity list = LoginHelper.openFrom(form, listOpened);
        addEmployee(list, "Maria Gomez");
        MenuSteps.tapText(list, "Maria Gomez");
        MenuSteps.awaitText(list, "Save");
        LoginHelper.type(list, R.id.beneficiary_amount_edit_text, "1250");
        list.findViewById(R.id.ach_beneficiary_save).performClick();
        MenuSteps.awaitText(list, "1,250.00 USD");
        LoginHelper.idleFor(500);
        list.findViewById(R.id.ach_beneficiaries_list_save).performClick();
        LoginHelper.returnTo(form, listOpened, list);
        List<String> shown = MenuSteps.awaitText(form, "1 Beneficiaries");
        assertTrue(shown.toString(), shown.contains("1,250.00 USD"));
        form.findViewById(R.id.fragment_smb_employee_continue).performClick();
        List<String> confirmation = MenuSteps.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Maria Gomez"));
        form.findViewById(R.id.transfer_information_submit).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (server.bank().payments.size() == payments && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(MenuSteps.shownTexts(form).toString(), payments + 1, server.bank().payments.size());
        BankState.Payment batch = server.bank().payments.get(payments);
        assertEquals("ACH", batch.type);
        assertEquals("0316000101", batch.fromAccount);
        assertEquals(1250, batch.amount, 0.001);
        assertEquals("PENDING", batch.status);
        assertEquals("E1", batch.entries.get(0).payee);
    }

    @Test
    public void anEmployeeWithoutAnAmountIsRefused() {
        Activity form = openFormWithOriginator("Reimburse expenses");
        form.findViewById(R.id.fragment_smb_employee_beneficiaries_button).performClick();
        Activity list = LoginHelper.openFrom(form, LoginHelper.awaitNextScreen(form));
        addEmployee(list, "Tom Baker");
        MenuSteps.awaitText(list, "Tom Baker");
        list.findViewById(R.id.ach_beneficiaries_list_save).performClick();
        List<String> texts = MenuSteps.awaitText(list, "Please fill in the amount of every employee");
        assertTrue(texts.toString(), texts.contains("Please fill in the amount of every employee"));
        assertFalse(list.isFinishing());
    }

    @Test
    public void theOrderButtonSortsTheEmployeesByName() {
        Activity form = openFormWithOriginator("ACH payroll");
        form.findViewById(R.id.fragment_smb_employee_beneficiaries_button).performClick();
        Activity list = LoginHelper.openFrom(form, LoginHelper.awaitNextScreen(form));
        addEmployee(list, "Maria Gomez", "Tom Baker");
        MenuSteps.awaitText(list, "Tom Baker");
        list.findViewById(R.id.item_sortable_order).performClick();
        List<String> ascending = MenuSteps.awaitText(list, "Maria Gomez");
        assertTrue(ascending.toString(), ascending.indexOf("Maria Gomez") < ascending.indexOf("Tom Baker"));
        assertEquals(list.getString(R.string.ascending_order), list.findViewById(R.id.item_sortable_order).getContentDescription().toString());
        list.findViewById(R.id.item_sortable_order).performClick();
        List<String> descending = MenuSteps.awaitText(list, "Tom Baker");
        assertTrue(descending.toString(), descending.indexOf("Tom Baker") < descending.indexOf("Maria Gomez"));
    }
}
