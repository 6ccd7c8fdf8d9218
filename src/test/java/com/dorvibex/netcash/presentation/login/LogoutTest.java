package com.dorvibex.netcash.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logout and session timeout: the session at the bank is closed and the login comes back. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void backFromThePrivateAreaLogsOut() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        BankState.User user = stub.bank().user("10000001", "JSMITH");
        assertNotNull(stub.bank().sessionOf(user));
        home.onBackPressed();
        LoginHelper.idleFor(300);
        LoginHelper.tapInDialog(home.getString(R.string.yes_string));
        Intent next = LoginHelper.awaitNextScreen(home);
        assertEquals(PublicAreaActivity.class.getName(), next.getComponent().getClassName());
        LoginHelper.idleFor(1000);
        assertNull(stub.bank().sessionOf(user));
    }

    /** Two minutes after the user's last touch the session ends on its own (warning at 100 s, end 20 s later). */
    @Test
    public void anIdleSessionEndsOnItsOwn() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        BankState.User user = stub.bank().user("10000001", "JSMITH");
        LoginHelper.idleFor(1000);
        // The idle minutes count from the user's last touch (or the bank's last answer) once logged in.
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertTrue(LoginHelper.dialogTexts().toString(), LoginHelper.dialogTexts().contains("Session Expiration Warning"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        Intent next = LoginHelper.awaitNextScreen(home);
        assertEquals(PublicAreaActivity.class.getName(), next.getComponent().getClassName());
        LoginHelper.idleFor(1000);
        assertNull(stub.bank().sessionOf(user));
    }
}
