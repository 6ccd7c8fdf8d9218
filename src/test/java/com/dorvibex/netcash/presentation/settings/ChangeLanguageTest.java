package com.dorvibex.netcash.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: change the app's language (here from the public area's side menu, the same screen as in settings). */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void choosingSpanishSwitchesTheAppToSpanish() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_language);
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
