package com.dorvibex.netcash.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a user whose activation is pending must change the password at login. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordInLoginTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void changesThePasswordAndComesBackToTheLogin() {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        Intent request = LoginHelper.submit(login, "10000001", "NEWUSER", "Temp12345");
        assertEquals(ChangePasswordInLoginActivity.class.getName(), request.getComponent().getClassName());
        Activity change = LoginHelper.openFrom(login, request);
        LoginHelper.type(change, R.id.oldPasswordEditText, "Temp12345");
        LoginHelper.type(change, R.id.newPasswordEditText, "Fresh2026x");
        LoginHelper.type(change, R.id.newPasswordConfirmationEditText, "Fresh2026x");
        change.findViewById(R.id.continueButton).performClick();
        LoginHelper.returnTo(login, request, change);
        LoginHelper.idleFor(1000);

        assertTrue(LoginHelper.visibleTexts(login).toString(),
                LoginHelper.visibleTexts(login).contains(login.getString(R.string.password_changed_successfully)));
        BankState.User user = stub.bank().user("10000001", "NEWUSER");
        assertEquals("Fresh2026x", user.password);
        assertEquals("A", user.status);
    }
}
