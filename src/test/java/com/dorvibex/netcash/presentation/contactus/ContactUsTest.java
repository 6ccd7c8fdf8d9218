package com.dorvibex.netcash.presentation.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.PublicAreaSteps;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 33: contact the bank, from the public area's side menu before login. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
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
    public void callingARegionDialsTheNumberThatTheBankPublishes() {
        PublicAreaActivity publicArea = PublicAreaSteps.startToPublicArea();
        PublicAreaSteps.openMenuEntry(publicArea, R.id.slide_menu_contact_us);

        BankState.RegionContact region = stub.bank().publicContent.get("en_US").regionContacts.get(0);
        List<String> shown = LoginHelper.visibleTexts(publicArea);
        assertTrue(shown.toString(), shown.contains(region.region));
        assertTrue(shown.toString(), shown.contains(region.email));

        PublicAreaSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.call, region.phone));
        PublicAreaSteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), publicArea.getString(R.string.accept));
        Intent dial = shadowOf(publicArea).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is dialled as the screen shows it (formatted by US rules).
        assertEquals(region.phone.replaceAll("\\D", ""), dial.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
    }
}
