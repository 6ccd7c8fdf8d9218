package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P12: an SMB payment to a payee, picking the payee, its account, the payment method and the
 * account to pay from in the form's four pickers, up to the confirmation. (The submit from the
 * confirmation is not reached yet: see the part's report.)
 */
@RunWith(RobolectricTestRunner.class)
public class SmbPaymentTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void smbPaymentToAPayeeReachesTheConfirmation() {
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        PaymentsFlow.openPaymentsMenu(home);
        PaymentsFlow.tap(home, "SMB payments");
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        form.findViewById(R.id.form_payee_name_btn).performClick();
        PaymentsFlow.pickAccount(form, "Lone Star Steel");
        form.findViewById(R.id.form_payee_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "884410023");
        form.findViewById(R.id.form_payment_method_btn).performClick();
        PaymentsFlow.pickAccount(form, "Domestic wire");
        form.findViewById(R.id.form_from_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Acme Industrial Supply - Operating");
        LoginHelper.idleFor(1000);
        // The form takes the amount when the field loses the focus it had while the user typed.
        form.findViewById(R.id.form_credit_amount_edit_text).requestFocus();
        LoginHelper.type(form, R.id.form_credit_amount_edit_text, "250");
        form.findViewById(R.id.form_smb_continue).performClick();
        List<String> confirmation = PaymentsFlow.awaitText(form, "Submit");
        assertTrue(confirmation.toString(), confirmation.contains("Submit"));
        // The confirmation shows what the pickers chose, and the amount typed.
        assertTrue(confirmation.toString(), confirmation.contains("Lone Star Steel") && confirmation.contains("884410023"));
        assertTrue(confirmation.toString(), confirmation.contains("Domestic wire") && confirmation.contains("0316000101"));
        assertTrue(confirmation.toString(), confirmation.contains("250.00 USD"));
    }
}
