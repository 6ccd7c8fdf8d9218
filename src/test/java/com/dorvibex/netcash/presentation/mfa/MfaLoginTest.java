package com.dorvibex.netcash.presentation.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginActivity;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: a user with a second factor picks a device and enters its one-time code. */
@RunWith(RobolectricTestRunner.class)
public class MfaLoginTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void logsInWithTheHardwareTokenCode() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        Intent request = LoginHelper.submit(login, "10000001", "ADMIN1", "Passw0rd1");
        assertEquals(MfaLoginActivity.class.getName(), request.getComponent().getClassName());
        Activity mfa = LoginHelper.openFrom(login, request);

        LoginHelper.idleFor(1000);
        assertEquals("1. Verification method", headerTitle(mfa, R.id.mfa_login_device_header));
        assertEquals("2. Verification code", headerTitle(mfa, R.id.mfa_login_insert_code_header));
        ViewGroup devices = mfa.findViewById(R.id.mfa_login_device_options_group);
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView option = (TextView) devices.getChildAt(i);
            if (option.getText().toString().contains("TKN-7731")) option.performClick();
        }
        LoginHelper.type(mfa, R.id.mfa_login_code_field, "482913");
        mfa.findViewById(R.id.mfa_login_submit).performClick();
        LoginHelper.returnTo(login, request, mfa);

        Intent home = LoginHelper.awaitNextScreen(login);
        assertEquals(PrivateAreaActivity.class.getName(), home.getComponent().getClassName());
        BankState.User admin = stub.bank().user("10000001", "ADMIN1");
        assertEquals("ACTIVE", stub.bank().sessionOf(admin).stage);
        assertFalse(admin.devices.get(1).tokenCodes.contains("482913"));
    }

    private static String headerTitle(Activity screen, int id) {
        return ((CollapsibleHeaderLayout) screen.findViewById(id)).getTitle().getText().toString();
    }
}
