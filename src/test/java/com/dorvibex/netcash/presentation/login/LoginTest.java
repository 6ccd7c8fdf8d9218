package com.dorvibex.netcash.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The login form of the public area, reached from the launcher (jobs 5, 6 and 9). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    private BankState.User jsmith() {
        return stub.bank().user("10000001", "JSMITH");
    }

    @Test
    public void logsInFromTheStartToThePrivateArea() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        assertTrue(home.getClass().getName(), home instanceof PrivateAreaActivity);
        assertEquals("ACTIVE", stub.bank().sessionOf(jsmith()).stage);
    }

    @Test
    public void refusesAWrongPasswordOnScreen() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        LoginHelper.tapContinue(login, "10000001", "JSMITH", "Wrong999");
        LoginHelper.idleFor(2000);
        assertTrue(LoginHelper.visibleTexts(login).toString(),
                LoginHelper.visibleTexts(login).contains(login.getString(R.string.eail0002)));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals(1, jsmith().failedAttempts);
        assertNull(stub.bank().sessionOf(jsmith()));
    }

    @Test
    public void refusesAnEmptyUserOnScreen() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        LoginHelper.tapContinue(login, "10000001", "", "Welcome123");
        LoginHelper.idleFor(500);
        assertTrue(LoginHelper.visibleTexts(login).toString(),
                LoginHelper.visibleTexts(login).contains(login.getString(R.string.login_data_username_error)));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(stub.bank().sessionOf(jsmith()));
    }

    /** Job 6: the remembered user comes back to a form that asks only for the password, or switches user. */
    @Test
    public void logsInAgainAsTheLastUserOrSwitchesUser() {
        LoginHelper.close(LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123"));
        Activity login = LoginHelper.start();
        assertTrue(LoginHelper.visibleTexts(login).toString(),
                LoginHelper.visibleTexts(login).contains(login.getString(R.string.login_welcome_male, "John Smith")));
        LoginHelper.type(login, R.id.passEditText, "Welcome123");
        login.findViewById(R.id.enterButton).performClick();
        Intent next = LoginHelper.awaitNextScreen(login);
        assertEquals(PrivateAreaActivity.class.getName(), next.getComponent().getClassName());

        LoginHelper.close(login);
        Activity again = LoginHelper.start();
        again.findViewById(R.id.changeUserTextView).performClick();
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.userEditText).getVisibility());
        assertEquals("", ((android.widget.TextView) again.findViewById(R.id.userEditText)).getText().toString());
    }

    /** Job 9: "Forgot your password?" opens the bank's help page in the browser, in the app's language. */
    @Test
    public void forgotPasswordOpensTheHelpPage() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        login.findViewById(R.id.forgotPasswordTextView).performClick();
        Intent browser = LoginHelper.awaitNextScreen(login);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(stub.baseUrl() + "/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma=ING", browser.getDataString());
    }
}
