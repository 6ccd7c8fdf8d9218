package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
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
        Activity home = UsersAdministrationTest.logInAsAdministrator(stub);

        MenuSteps.openProfileAndSettings(home);
        assertTrue(LoginHelper.visibleTexts(home).toString(), home.findViewById(R.id.fragment_settings_user_administration).isShown());
        home.findViewById(R.id.fragment_settings_user_administration).performClick();
        LoginHelper.idleFor(1500);
        androidx.fragment.app.Fragment top = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) top = f;
        assertEquals(LoginHelper.visibleTexts(home).toString(), UsersAdministrationFragment.class, top.getClass());
    }
}
