package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.settings.view.FingerprintAccessActivity;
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

/** Job 37: biometric login turned on from the settings, on a device with a fingerprint enrolled. */
@RunWith(RobolectricTestRunner.class)
public class BiometricsAccessTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theUserTurnsBiometricLoginOnWithTheirPassword() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        LoginHelper.setBiometrics(true);
        MenuSteps.openProfileAndSettings(home);
        home.findViewById(R.id.fragment_settings_biometrics_access).performClick();
        LoginHelper.idleFor(1500);
        CompoundButton biometrics = home.findViewById(R.id.switchItem);
        biometrics.performClick();
        LoginHelper.idleFor(500);
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(FingerprintAccessActivity.class.getName(), request.getComponent().getClassName());

        ActivityController<FingerprintAccessActivity> screen =
                Robolectric.buildActivity(FingerprintAccessActivity.class, request).setup();
        Activity setup = screen.get();
        LoginHelper.idleFor(500);
        LoginHelper.type(setup, R.id.consultativeSessionPasswordEditText, "Welcome123");
        setup.findViewById(R.id.consultativeSessionPasswordSubmit).performClick();
        for (int i = 0; i < 100 && !setup.isFinishing(); i++) LoginHelper.idleFor(100);
        assertEquals(MenuSteps.shownTexts(setup).toString(), Activity.RESULT_OK, shadowOf(setup).getResultCode());
        int registered = 0;
        for (BankState.AccessDevice device : stub.bank().accessDevices) {
            if (device.clientId.toUpperCase().endsWith("10000001JSMITH")) registered++;
        }
        assertEquals(1, registered);

        screen.pause().stop().destroy();
        shadowOf(home).receiveResult(request, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
        LoginHelper.idleFor(2000);
        assertTrue(biometrics.isChecked());
        assertTrue(MenuSteps.shownTexts(home).toString(), MenuSteps.shownTexts(home).contains(home.getString(R.string.activate_fingerprint_success)));
    }
}
