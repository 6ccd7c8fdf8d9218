package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 34 and 35: the profile and settings menu, and the access password's change. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Job 34, then 35: the settings show the user and their settings; a new password that the
     * confirmation does not repeat is refused on screen; a confirmed one is the server's from then on.
     */
    @Test
    public void theUserChangesTheirPasswordFromTheirSettings() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        MenuSteps.openProfileAndSettings(home);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("John Smith"));
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.lang_english)));
        // Job 40's other branch: a user who is no administrator is not offered the users' administration.
        assertFalse(home.findViewById(R.id.fragment_settings_user_administration).isShown());

        home.findViewById(R.id.fragment_settings_access_password).performClick();
        LoginHelper.idleFor(300);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = LoginHelper.open(next);

        submit(screen, "Welcome123", "Summer2027", "Summer2028");
        shown = MenuSteps.shownTexts(screen);
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.password_dont_match_error)));
        assertEquals("Welcome123", stub.bank().user("10000001", "JSMITH").password);

        submit(screen, "Welcome123", "Summer2027", "Summer2027");
        assertTrue(MenuSteps.shownTexts(screen).toString(), screen.isFinishing());
        assertEquals("Summer2027", stub.bank().user("10000001", "JSMITH").password);
    }

    private static void submit(Activity screen, String current, String next, String again) {
        LoginHelper.type(screen, R.id.oldPasswordEditText, current);
        LoginHelper.type(screen, R.id.newPasswordEditText, next);
        LoginHelper.type(screen, R.id.newPasswordConfirmationEditText, again);
        screen.findViewById(R.id.continueButton).performClick();
        LoginHelper.idleFor(1500);
    }
}
