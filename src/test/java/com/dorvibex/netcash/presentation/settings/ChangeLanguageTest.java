package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.PublicAreaSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: change the app's language (here from the public area's side menu, the same screen as in settings). */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    private static StubServer stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        stub.shutdown();
    }

    @Test
    public void choosingSpanishSwitchesTheAppToSpanish() {
        PublicAreaActivity publicArea = PublicAreaSteps.startToPublicArea();
        PublicAreaSteps.openMenuEntry(publicArea, R.id.slide_menu_language);
        RadioButton spanish = publicArea.findViewById(R.id.spanishRadioButton);
        assertTrue(LoginHelper.visibleTexts(publicArea).toString(), !spanish.isChecked());

        spanish.performClick();
        publicArea.findViewById(R.id.acceptButton).performClick();
        LoginHelper.idleFor(500);
        assertEquals("es", publicArea.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The app goes back to its home, the login form, now in the chosen language.
        assertTrue(LoginHelper.visibleTexts(publicArea).toString(), publicArea.findViewById(R.id.companyEditText).isShown());
    }
}
