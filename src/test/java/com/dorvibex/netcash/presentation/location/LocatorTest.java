package com.dorvibex.netcash.presentation.location;

import static org.junit.Assert.assertTrue;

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
 * Jobs 29 and 30 (branch and ATM locator), as far as they run here. The map and the device's fix
 * come from Google Play services, which Robolectric lacks: the map never reports ready, so the
 * screen never asks for the location permission nor starts the location updates, and no search
 * reaches the bank. What runs is the screen and its list, which without a fix reports the error.
 */
@RunWith(RobolectricTestRunner.class)
public class LocatorTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theListWithoutALocationFixReportsTheError() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_branch_locator);
        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.list_mode));

        String error = publicArea.getString(R.string.error_unknown);
        List<String> shown = MenuSteps.awaitText(publicArea, error);
        assertTrue(shown.toString(), shown.contains(error));
    }
}
