package com.dorvibex.netcash.presentation.startup;

import android.app.Activity;

import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test; its name keeps it out of the test run): starts the stub
 * bank server, lets Robolectric create NetCashApplication from the manifest, opens the launcher
 * activity and prints the visible texts of the launcher and of the first screen it opens, top to
 * bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void show() throws Exception {
        StubServer stub = LoginHelper.startStubServer();
        try {
            Activity launcher = LoginHelper.launch();
            print(launcher);
            print(LoginHelper.openFrom(launcher, LoginHelper.awaitNextScreen(launcher)));
        } finally {
            stub.shutdown();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : LoginHelper.visibleTexts(screen)) System.out.println(text);
    }
}
