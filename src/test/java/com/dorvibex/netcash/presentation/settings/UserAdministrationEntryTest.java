package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFragment;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 40: an administrator opens the users' administration from the settings. */
@RunWith(RobolectricTestRunner.class)
public class UserAdministrationEntryTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void anAdministratorOpensTheUsersAdministrationFromTheSettings() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        Intent request = LoginHelper.submit(login, "10000001", "ADMIN1", "Passw0rd1");
        Activity mfa = LoginHelper.openFrom(login, request);
        LoginHelper.idleFor(1000);
        ViewGroup devices = mfa.findViewById(R.id.mfa_login_device_options_group);
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView option = (TextView) devices.getChildAt(i);
            if (option.getText().toString().contains("TKN-7731")) option.performClick();
        }
        LoginHelper.type(mfa, R.id.mfa_login_code_field, "482913");
        mfa.findViewById(R.id.mfa_login_submit).performClick();
        LoginHelper.returnTo(login, request, mfa);
        Activity home = LoginHelper.open(LoginHelper.awaitNextScreen(login));

        MenuSteps.openProfileAndSettings(home);
        assertTrue(LoginHelper.visibleTexts(home).toString(), home.findViewById(R.id.fragment_settings_user_administration).isShown());
        home.findViewById(R.id.fragment_settings_user_administration).performClick();
        LoginHelper.idleFor(1500);
        androidx.fragment.app.Fragment top = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) top = f;
        assertEquals(LoginHelper.visibleTexts(home).toString(), UsersAdministrationFragment.class, top.getClass());
    }
}
