package com.dorvibex.netcash.presentation.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 33: contact the bank, from the public area's side menu before login. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void callingARegionDialsTheNumberThatTheBankPublishes() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_contact_us);

        BankState.RegionContact region = stub.bank().publicContent.get("en_US").regionContacts.get(0);
        List<String> shown = LoginHelper.visibleTexts(publicArea);
        assertTrue(shown.toString(), shown.contains(region.region));
        assertTrue(shown.toString(), shown.contains(region.email));

        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.call, region.phone));
        MenuSteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), publicArea.getString(R.string.accept));
        Intent dial = shadowOf(publicArea).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is dialled as the screen shows it (formatted by US rules).
        assertEquals(region.phone.replaceAll("\\D", ""), dial.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
    }
}
