package com.dorvibex.netcash.presentation.private_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.google.android.material.navigation.NavigationView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the private area's side menu, its user header, the entries the user's services allow, and logout. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAreaTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void sideMenuShowsTheUserAndTheEntriesItsServicesAllow() throws Exception {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        LoginHelper.idleFor(1000);

        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("John Smith", ((TextView) header.findViewById(R.id.loggedUsernameTextView)).getText().toString());
        assertEquals("Acme Industrial Supply", ((TextView) header.findViewById(R.id.loggedCompanyTextView)).getText().toString());

        // JSMITH holds transfer (6101), report (6806) and payment (7201) services: payments and
        // approvals show, reporting (settings, import, export, approval or tax services) does not.
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.findItem(R.id.slide_menu_dashboard).isVisible());
        assertTrue(menu.findItem(R.id.slide_menu_payment_management).isVisible());
        assertTrue(menu.findItem(R.id.slide_menu_approve_review).isVisible());
        assertFalse(menu.findItem(R.id.slide_menu_reporting).isVisible());
        assertTrue(menu.findItem(R.id.slide_menu_contact_us).isVisible());
    }

    @Test
    public void logoutClosesTheSessionAndReturnsToTheLogin() throws Exception {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.logoutButton).performClick();
        Intent next = LoginHelper.awaitNextScreen(home);
        assertEquals(PublicAreaActivity.class.getName(), next.getComponent().getClassName());
        assertNull(server.bank().sessionOf(server.bank().user("10000001", "JSMITH")));
    }
}
