package com.dorvibex.netcash.presentation.consultative_session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginActivity;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The automatic (read-only) access: offered right after login (job 12), then used and turned off (job 8). */
@RunWith(RobolectricTestRunner.class)
public class AutomaticAccessTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    private int accessDevicesOf(String user) {
        int count = 0;
        for (BankState.AccessDevice d : stub.bank().accessDevices) {
            if (d.clientId.toUpperCase().contains(user)) count++;
        }
        return count;
    }

    /**
     * ADMIN1 logs in with the token code, with "Automatic access" switched on in the second-factor
     * screen, and accepts the offer that follows. Returns the login screen the private area opens from.
     */
    private Activity logInAcceptingAutomaticAccess() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        Intent request = LoginHelper.submit(login, "10000001", "ADMIN1", "Passw0rd1");
        Activity mfa = LoginHelper.openFrom(login, request);
        mfa.findViewById(R.id.mfa_login_consultative_session_switch).performClick();
        ViewGroup devices = mfa.findViewById(R.id.mfa_login_device_options_group);
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView option = (TextView) devices.getChildAt(i);
            if (option.getText().toString().contains("TKN-7731")) option.performClick();
        }
        LoginHelper.type(mfa, R.id.mfa_login_code_field, "105577");
        mfa.findViewById(R.id.mfa_login_submit).performClick();
        LoginHelper.returnTo(login, request, mfa);

        Intent offer = LoginHelper.awaitNextScreen(login);
        assertEquals(ConsultativeSessionLoginActivity.class.getName(), offer.getComponent().getClassName());
        Activity offerScreen = LoginHelper.openFrom(login, offer);
        LoginHelper.idleFor(500);
        offerScreen.findViewById(R.id.consultativeSessionActivateButton).performClick();
        LoginHelper.returnTo(login, offer, offerScreen);
        return login;
    }

    /** Job 12: right after login the user accepts the automatic access; the bank registers the device. */
    @Test
    public void theOfferAfterLoginRegistersTheDevice() {
        Activity login = logInAcceptingAutomaticAccess();
        Intent home = LoginHelper.awaitNextScreen(login);
        assertEquals(PrivateAreaActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, accessDevicesOf("ADMIN1"));
    }

    /** Job 8: the next start offers the automatic access, which logs in without password; then it is turned off. */
    @Test
    public void automaticAccessLogsInAndIsDeactivated() {
        Activity first = logInAcceptingAutomaticAccess();
        LoginHelper.awaitNextScreen(first);
        LoginHelper.close(first);

        Activity login = LoginHelper.start();
        assertEquals(View.VISIBLE, login.findViewById(R.id.fragment_login_consultative_container).getVisibility());
        login.findViewById(R.id.fragment_login_consultative_submit_btn).performClick();
        Intent home = LoginHelper.awaitNextScreen(login);
        assertEquals(PrivateAreaActivity.class.getName(), home.getComponent().getClassName());
        LoginHelper.close(login);

        Activity again = LoginHelper.start();
        again.findViewById(R.id.fragment_login_deactivate_consultative_btn).performClick();
        LoginHelper.idleFor(500);
        assertTrue(LoginHelper.dialogTexts().toString(),
                LoginHelper.dialogTexts().contains(again.getString(R.string.automatic_access_cancel_registration_confirmation)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        LoginHelper.idleFor(2000);
        assertEquals(0, accessDevicesOf("ADMIN1"));
        assertEquals(View.GONE, again.findViewById(R.id.fragment_login_consultative_container).getVisibility());
    }
}
