package com.dorvibex.netcash.presentation.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.aboutus.view.ShareAppActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 31: the app-info menu, reached from the public area's side menu before login; job 4: the walkthrough from it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void appInfoMenuOpensTheSecurityPageThatTheBankPublishes() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_about_us);

        List<String> shown = LoginHelper.visibleTexts(publicArea);
        for (int option : new int[]{R.string.terms_of_use, R.string.privacy_policy, R.string.security, R.string.share_app}) {
            assertTrue(shown.toString(), shown.contains(publicArea.getString(option)));
        }

        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.security));
        WebView page = publicArea.findViewById(R.id.webView);
        assertEquals(stub.bank().publicContent.get("en_US").securityUrl, shadowOf(page).getLastLoadedUrl());
    }

    /** Job 31: the opinion entry opens the address that the bank's configuration gives. */
    @Test
    public void theOpinionEntryOpensTheConfiguredAddress() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_about_us);
        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.give_us_your_opinion));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(stub.bank().publicContent.get("en_US").opinionUrl, browser.getDataString());
    }

    @Test
    public void sharingTheAppHandsItsPictureToTheChosenAppThroughTheFileProvider() {
        // A messaging app that takes pictures is installed on the device.
        Intent takesPictures = new Intent(Intent.ACTION_SEND).setType("image/png");
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new android.content.pm.ActivityInfo();
        messenger.activityInfo.packageName = "org.example.messenger";
        messenger.activityInfo.name = "org.example.messenger.ShareActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(takesPictures, messenger);

        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_about_us);
        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.share_app));
        Intent next = shadowOf(publicArea).getNextStartedActivity();
        assertEquals(ShareAppActivity.class.getName(), next.getComponent().getClassName());

        Activity share = LoginHelper.open(next);
        MenuSteps.tapText(share.getWindow().getDecorView(), share.getString(R.string.others));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.messenger", sent.getPackage());
        Uri picture = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.dorvibex.netcash.fileprovider", "content://" + picture.getAuthority());
        assertTrue(picture.toString(), picture.getPath().endsWith("image.png"));
    }

    @Test
    public void whatsNewShowsTheBundledWalkthroughUntilSkipped() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_about_us);
        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.see_new_features));
        Intent next = LoginHelper.awaitNextScreen(publicArea);
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());

        Activity walkthrough = LoginHelper.openFrom(publicArea, next);
        LoginHelper.idleFor(500);
        List<String> shown = LoginHelper.visibleTexts(walkthrough);
        assertTrue(shown.toString(), shown.contains("Your accounts at a glance"));
        assertTrue(shown.toString(), shown.contains("Balances and cash flow of every account."));
        assertEquals(3, ((android.view.ViewGroup) walkthrough.findViewById(R.id.dotLayout)).getChildCount());
        MenuSteps.tapText(walkthrough.getWindow().getDecorView(), walkthrough.getString(R.string.skip));
        assertTrue(walkthrough.isFinishing());
    }
}
