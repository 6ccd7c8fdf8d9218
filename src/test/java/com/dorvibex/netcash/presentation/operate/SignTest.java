package com.dorvibex.netcash.presentation.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.PaymentsFlow;
import com.dorvibex.netcash.testing.StubServerRule;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 49: a transfer of a user with a second factor is signed with a code of the user's token. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private static final String OPERATING = "0316000101";
    private static final String LOAN = "0316000104";

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Taps the device option that shows the text in the group (the login's or the sign step's). */
    private static void pickDevice(Activity screen, int group, String text) {
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        ViewGroup devices = screen.findViewById(group);
        while ((devices == null || devices.getChildCount() == 0) && System.currentTimeMillis() < end) {
            LoginHelper.idleFor(200);
            devices = screen.findViewById(group);
        }
        if (devices == null) throw new AssertionError("No device to sign with; the screen shows " + LoginHelper.visibleTexts(screen));
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView option = (TextView) devices.getChildAt(i);
            if (option.getText().toString().contains(text)) option.performClick();
        }
        LoginHelper.idleFor(1000);
    }

    /**
     * Logs in as ADMIN1 with a code of the token (each code is good once), makes a transfer of 500 from Operating to the
     * equipment loan and submits it: the bank asks for a signature, and the sign step shows the
     * user's devices, of which the token is picked. Returns the payment screen.
     */
    private static Activity transferUpToTheSignStep(String loginCode) {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        Intent request = LoginHelper.submit(login, "10000001", "ADMIN1", "Passw0rd1");
        Activity mfa = LoginHelper.openFrom(login, request);
        pickDevice(mfa, R.id.mfa_login_device_options_group, "TKN-7731");
        LoginHelper.type(mfa, R.id.mfa_login_code_field, loginCode);
        mfa.findViewById(R.id.mfa_login_submit).performClick();
        LoginHelper.returnTo(login, request, mfa);
        Activity home = LoginHelper.openFrom(login, LoginHelper.awaitNextScreen(login));

        Activity form = PaymentsFlow.openForm(home, "Transfers", "Free form");
        form.findViewById(R.id.form_origin_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Operating");
        form.findViewById(R.id.form_destination_account_btn).performClick();
        PaymentsFlow.pickAccount(form, "Equipment loan");
        LoginHelper.type(form, R.id.form_amount_edit_text, "500");
        form.findViewById(R.id.form_continue).performClick();
        MenuSteps.awaitText(form, "Submit");
        LoginHelper.idleFor(1000);
        form.findViewById(R.id.transfer_information_submit).performClick();
        pickDevice(form, R.id.fragment_sign_operative_device_options_group, "7731");
        form.findViewById(R.id.b_fragment_sign_operative_insert_code_header).performClick();
        LoginHelper.idleFor(500);
        return form;
    }

    @Test
    public void transferIsSignedWithTheTokenCode() {
        BankState bank = server.bank();
        BankState.User admin = bank.user("10000001", "ADMIN1");
        double operating = bank.account(OPERATING).available;
        Activity form = transferUpToTheSignStep("482913");
        assertEquals("nothing moves before the signature", operating, bank.account(OPERATING).available, 0.001);
        LoginHelper.type(form, R.id.fragment_sign_operative_code_field, "105577");
        form.findViewById(R.id.fragment_sign_operative_submit).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (bank.account(OPERATING).available == operating && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(LoginHelper.visibleTexts(form).toString(), operating - 500, bank.account(OPERATING).available, 0.001);
        BankState.Payment payment = bank.payments.get(bank.payments.size() - 1);
        assertEquals(LOAN, payment.toAccount);
        assertEquals("ADMIN1", payment.createdBy);
        assertFalse(admin.devices.get(1).tokenCodes.contains("105577"));
    }

    @Test
    public void wrongCodeIsRefusedAndNothingMoves() {
        BankState bank = server.bank();
        double operating = bank.account(OPERATING).available;
        int payments = bank.payments.size();
        Activity form = transferUpToTheSignStep("730264");
        LoginHelper.type(form, R.id.fragment_sign_operative_code_field, "000000");
        form.findViewById(R.id.fragment_sign_operative_submit).performClick();
        List<String> texts = MenuSteps.awaitText(form, "The code is not valid.");
        assertTrue(texts.toString(), texts.contains("The code is not valid."));
        assertEquals(operating, bank.account(OPERATING).available, 0.001);
        assertEquals(payments, bank.payments.size());
    }
}
