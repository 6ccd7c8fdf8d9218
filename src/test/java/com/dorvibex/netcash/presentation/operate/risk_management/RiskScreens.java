package com.dorvibex.netcash.presentation.operate.risk_management;

import android.app.Activity;
import android.os.Looper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;

import java.time.Duration;

import org.robolectric.Shadows;

/** Test helper for the risk-management tests (not a test): the taps that reach their screens. */
final class RiskScreens {

    private RiskScreens() {
    }

    /** Opens the payments menu from the side menu and taps one of its items. */
    static void openOperateItem(Activity home, String item) {
        MenuSteps.openMenuEntry(home, R.id.slide_menu_payment_management);
        MenuSteps.tapText(home, item);
        settle();
    }

    /** Waits for the screen that an activity opens and opens it in front of the activity. */
    static Activity openFrom(Activity from) {
        Activity opened = LoginHelper.openFrom(from, LoginHelper.awaitNextScreen(from));
        settle();
        return opened;
    }

    /** The opened screen closes: its result goes back to the opener, which comes to the front again. */
    static void returnTo(Activity from, Activity closed) {
        LoginHelper.returnTo(from, closed.getIntent(), closed);
        settle();
    }

    /**
     * Lets the animations and the background tasks run for a while, where nothing shown marks the
     * end (the looper's clock moves on, which LoginHelper.idleFor leaves still).
     */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            LoginHelper.idleFor(50);
        }
    }
}
