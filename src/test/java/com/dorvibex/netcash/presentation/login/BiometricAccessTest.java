package com.dorvibex.netcash.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: on a device with biometrics, the first login offers biometric access and registers the device. */
@RunWith(RobolectricTestRunner.class)
public class BiometricAccessTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theFirstLoginRegistersTheDeviceForBiometricAccess() {
        LoginHelper.prepareLogin();
        LoginHelper.setBiometrics(true);
        Activity login = LoginHelper.start();
        LoginHelper.tapContinue(login, "10000001", "JSMITH", "Welcome123");
        LoginHelper.idleFor(2000);
        assertTrue(LoginHelper.dialogTexts().toString(),
                LoginHelper.dialogTexts().contains(login.getString(R.string.biometrics_disclaimer_body)));
        // The disclaimer's second button is the one that goes on to register the fingerprint
        // (LoginFragment.onTouchIdDialogResult).
        LoginHelper.tapInDialog(login.getString(R.string.touch_id_disclaimer_not_ok));
        Intent home = LoginHelper.awaitNextScreen(login);
        assertEquals(PrivateAreaActivity.class.getName(), home.getComponent().getClassName());
        int devices = 0;
        for (BankState.AccessDevice d : stub.bank().accessDevices) {
            if (d.clientId.endsWith("JSMITH")) devices++;
        }
        assertEquals(1, devices);

        LoginHelper.close(login);
        Activity again = LoginHelper.start();
        assertEquals(View.VISIBLE, again.findViewById(R.id.fingerprintButton).getVisibility());
    }
}
