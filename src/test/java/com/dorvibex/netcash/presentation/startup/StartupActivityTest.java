package com.dorvibex.netcash.presentation.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.LanguageSelectionActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (jobs 1 to 3): NetCashApplication, created from the manifest, opens the launcher
 * activity, which checks the version, asks for the language on the first run and for the legal
 * terms before the public area.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The user picks a language on the first start; returns the legal terms screen that follows. */
    private Activity pickLanguage(Activity launcher, int language) {
        Intent request = LoginHelper.awaitNextScreen(launcher);
        assertEquals(LanguageSelectionActivity.class.getName(), request.getComponent().getClassName());
        Activity selection = LoginHelper.openFrom(launcher, request);
        selection.findViewById(language).performClick();
        selection.findViewById(R.id.acceptButton).performClick();
        LoginHelper.returnTo(launcher, request, selection);
        Intent terms = LoginHelper.awaitNextScreen(launcher);
        assertEquals(LegalTermsActivity.class.getName(), terms.getComponent().getClassName());
        return LoginHelper.openFrom(launcher, terms);
    }

    /** The first start: the user accepts the language that the selection offers; returns the launcher. */
    private static Activity launchAndAcceptTheLanguage() {
        Activity launcher = LoginHelper.launch();
        Intent request = LoginHelper.awaitNextScreen(launcher);
        Activity selection = LoginHelper.openFrom(launcher, request);
        selection.findViewById(R.id.acceptButton).performClick();
        LoginHelper.returnTo(launcher, request, selection);
        return launcher;
    }

    /** Job 1: a version below the bank's minimum stops the start with the update notice. */
    @Test
    public void aRequiredUpdateStopsTheStart() {
        stub.bank().publicSite.minAndroidVersion = "9.0.0";
        Activity launcher = launchAndAcceptTheLanguage();
        LoginHelper.idleFor(2000);
        assertTrue(LoginHelper.dialogTexts().toString(),
                LoginHelper.dialogTexts().contains(launcher.getString(R.string.new_version_available)));
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    /** Job 1: an optional update's Continue goes on as a start without one: the legal terms on a first run, then the login. */
    @Test
    public void anOptionalUpdateGoesOnToTheTermsAndTheLogin() {
        stub.bank().publicSite.maxAndroidVersion = "9.0.0";
        Activity launcher = launchAndAcceptTheLanguage();

        Intent terms = continueAfterTheUpdateNotice(launcher);
        assertEquals(LegalTermsActivity.class.getName(), terms.getComponent().getClassName());
        Activity termsScreen = LoginHelper.openFrom(launcher, terms);
        termsScreen.findViewById(R.id.legalTermsAcceptButton).performClick();
        LoginHelper.returnTo(launcher, terms, termsScreen);

        Intent next = continueAfterTheUpdateNotice(launcher);
        assertEquals(PublicAreaActivity.class.getName(), next.getComponent().getClassName());
        Activity login = LoginHelper.openFrom(launcher, next);
        assertTrue(LoginHelper.visibleTexts(login).toString(), login.findViewById(R.id.companyEditText).isShown());
    }

    /** Waits for the optional update's notice, taps Continue on it and returns the screen the start opens next. */
    private static Intent continueAfterTheUpdateNotice(Activity launcher) {
        String go = launcher.getString(R.string.commons_continue);
        for (int i = 0; i < 30 && !LoginHelper.dialogTexts().contains(go); i++) LoginHelper.idleFor(100);
        LoginHelper.tapInDialog(go);
        return LoginHelper.awaitNextScreen(launcher);
    }

    /** Job 2: Spanish picked on the first start; the public configuration comes in Spanish. */
    @Test
    public void spanishPickedOnTheFirstStartBringsTheSpanishTerms() {
        Activity terms = pickLanguage(LoginHelper.launch(), R.id.spanishRadioButton);
        LoginHelper.idleFor(1000);
        WebView page = terms.findViewById(R.id.legalTermsWebView);
        String shown = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertEquals(stub.bank().publicContent.get("es_ES").termsText, shown);
    }

    /** Job 3: the legal terms are e-mailed from the terms screen, then accepted. */
    @Test
    public void theLegalTermsAreEmailedThenAccepted() {
        // The device has an e-mail app.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mail);

        Activity launcher = LoginHelper.launch();
        Activity terms = pickLanguage(launcher, R.id.englishRadioButton);
        LoginHelper.idleFor(1000);
        terms.findViewById(R.id.legalTermsEmailButton).performClick();
        Intent email = LoginHelper.awaitNextScreen(terms);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT),
                email.getStringExtra(Intent.EXTRA_TEXT).contains(stub.bank().publicContent.get("en_US").termsText));

        terms.findViewById(R.id.legalTermsAcceptButton).performClick();
        assertTrue(terms.isFinishing() || waitFinish(terms));
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
    }

    private static boolean waitFinish(Activity screen) {
        LoginHelper.idleFor(1000);
        return screen.isFinishing();
    }
}
