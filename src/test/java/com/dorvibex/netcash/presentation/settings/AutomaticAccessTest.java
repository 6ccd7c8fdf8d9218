package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionStartupActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 39 and 38: automatic access is activated from the settings' device list (informative screen,
 * password, registration), the device list then shows this device, and turning it off unregisters it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomaticAccessTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static int devicesOfJsmith() {
        int count = 0;
        for (BankState.AccessDevice device : stub.bank().accessDevices) {
            if (device.clientId.toUpperCase().endsWith("10000001JSMITH")) count++;
        }
        return count;
    }

    /**
     * Turns automatic access on in the settings' device list (shown on the screen home) and goes
     * through the informative screen and the password as JSMITH; returns the activation screen,
     * finished.
     */
    public static ActivityController<ConsultativeSessionStartupActivity> activate(Activity home) {
        ((CompoundButton) home.findViewById(R.id.switchItem)).performClick();
        LoginHelper.idleFor(500);
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(ConsultativeSessionStartupActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<ConsultativeSessionStartupActivity> screen =
                Robolectric.buildActivity(ConsultativeSessionStartupActivity.class, request).setup();
        Activity startup = screen.get();
        startup.findViewById(R.id.consultativeSessionActivateButton).performClick();
        LoginHelper.idleFor(1000);
        LoginHelper.type(startup, R.id.consultativeSessionPasswordEditText, "Welcome123");
        startup.findViewById(R.id.consultativeSessionPasswordSubmit).performClick();
        for (int i = 0; i < 100 && !startup.isFinishing(); i++) LoginHelper.idleFor(100);
        return screen;
    }

    @Test
    public void theUserActivatesAutomaticAccessOnThisDeviceAndTurnsItOffAgain() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        MenuSteps.openProfileAndSettings(home);
        home.findViewById(R.id.fragment_settings_automatic_access).performClick();
        LoginHelper.idleFor(2000);
        String none = home.getString(R.string.no_devices_message);
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains(none));

        CompoundButton automaticAccess = home.findViewById(R.id.switchItem);
        ActivityController<ConsultativeSessionStartupActivity> screen = activate(home);
        Activity startup = screen.get();
        Intent request = screen.getIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(startup).getResultCode());
        assertEquals(1, devicesOfJsmith());

        // Back on the device list (the finished screen is taken down), which now holds this device.
        screen.pause().stop().destroy();
        shadowOf(home).receiveResult(request, shadowOf(startup).getResultCode(), shadowOf(startup).getResultIntent());
        LoginHelper.idleFor(2500);
        assertTrue(automaticAccess.isChecked());
        assertFalse(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains(none));

        // Off again, confirmed in the warning: the bank forgets the device.
        automaticAccess.performClick();
        LoginHelper.idleFor(500);
        MenuSteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.confirm));
        LoginHelper.idleFor(2500);
        assertEquals(0, devicesOfJsmith());
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains(none));
    }
}
