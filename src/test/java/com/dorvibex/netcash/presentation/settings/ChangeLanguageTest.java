package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 36: change the app's language, from the public area's side menu before login and from the
 * profile and settings after it (the same screen in both).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void spanishTurnsTheLoginAndSettingsToSpanishAndEnglishTurnsThemBack() {
        LoginHelper.prepareLogin();
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_language);
        RadioButton spanish = publicArea.findViewById(R.id.spanishRadioButton);
        assertFalse(spanish.isChecked());
        spanish.performClick();
        publicArea.findViewById(R.id.acceptButton).performClick();
        LoginHelper.idleFor(500);

        // The app goes back to its home, the login form, now in Spanish.
        List<String> shown = LoginHelper.visibleTexts(publicArea);
        assertTrue(shown.toString(), publicArea.findViewById(R.id.companyEditText).isShown());
        assertTrue(shown.toString(), shown.contains("¿Olvidó su contraseña?"));
        assertTrue(shown.toString(), shown.contains("Recordar usuario"));

        Activity home = LoginHelper.openFrom(publicArea,
                LoginHelper.submit(publicArea, "10000001", "JSMITH", "Welcome123"));
        LoginHelper.idleFor(500);
        MenuSteps.openProfileAndSettings(home);
        shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Contraseña de acceso"));
        assertTrue(shown.toString(), shown.contains("Español"));

        // Back to English from the settings: the language screen itself follows at once.
        home.findViewById(R.id.fragment_settings_language).performClick();
        LoginHelper.idleFor(500);
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("Seleccione su idioma"));
        home.findViewById(R.id.englishRadioButton).performClick();
        home.findViewById(R.id.acceptButton).performClick();
        LoginHelper.idleFor(500);
        shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Select your language"));
        assertTrue(shown.toString(), shown.contains("Confirm"));
        assertEquals("en", home.getResources().getConfiguration().getLocales().get(0).getLanguage());

        home.onBackPressed();
        LoginHelper.idleFor(500);
        shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Access password"));
        assertTrue(shown.toString(), shown.contains("English"));
    }
}
