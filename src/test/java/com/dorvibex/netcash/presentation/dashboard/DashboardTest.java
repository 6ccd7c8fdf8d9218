package com.dorvibex.netcash.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cybenor.cardsstack.CardsStack;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.dashboard.view.OpinatorActivity;
import com.dorvibex.netcash.presentation.notifications.AlertsTest;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14 and 20: the dashboard, and its settings (period and accounts). */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static Activity home() throws Exception {
        return LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
    }

    @Test
    public void aUserWhoChoseNoAccountsIsAskedToCustomizeTheDashboard() throws Exception {
        Activity home = home();
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Customize your dashboard"));
        assertTrue(texts.toString(), texts.contains("Select account"));
    }

    /** Job 20: the user accepts the dashboard's settings with no account chosen; the dashboard says so. */
    @Test
    public void settingsAcceptedWithNoAccountAskForOne() throws Exception {
        Activity home = home();
        home.findViewById(R.id.selectDashboardAccountsButton).performClick();
        Intent settingsIntent = LoginHelper.awaitNextScreen(home);
        Activity settings = LoginHelper.openFrom(home, settingsIntent);
        settings.findViewById(R.id.acceptSettingsButton).performClick();
        LoginHelper.returnTo(home, settingsIntent, settings);
        List<String> texts = MenuSteps.awaitText(home, "You have not selected any accounts. Please open the settings.");
        assertFalse(texts.toString(), texts.contains("Customize your dashboard"));
    }

    @Test
    public void theDashboardShowsTheCashFlowOfTheAccountChosenInItsSettings() throws Exception {
        Activity home = home();
        home.findViewById(R.id.selectDashboardAccountsButton).performClick();
        Intent settingsIntent = LoginHelper.awaitNextScreen(home);
        Activity settings = LoginHelper.openFrom(home, settingsIntent);
        assertTrue(LoginHelper.visibleTexts(settings).contains("Today"));

        settings.findViewById(R.id.dashboard_settings_account_btn).performClick();
        Intent accountsIntent = LoginHelper.awaitNextScreen(settings);
        Activity accounts = LoginHelper.openFrom(settings, accountsIntent);
        LoginHelper.idleFor(3000);
        ListView list = accounts.findViewById(R.id.accounts_view_list);
        shadowOf(list).populateItems();
        row(list, "Payroll").findViewById(R.id.account_item_favorite_check).performClick();
        accounts.findViewById(R.id.selectAccountButton).performClick();
        LoginHelper.returnTo(settings, accountsIntent, accounts);
        LoginHelper.idleFor(1000);
        assertTrue(LoginHelper.visibleTexts(settings).contains("Payroll"));

        settings.findViewById(R.id.acceptSettingsButton).performClick();
        LoginHelper.returnTo(home, settingsIntent, settings);
        LoginHelper.idleFor(4000);
        List<String> texts = LoginHelper.visibleTexts(home);
        // The stub's Payroll account: 40,000.00 in, 38,750.00 out, 52,310.00 ledger.
        assertTrue(texts.toString(), texts.contains("Payroll"));
        assertTrue(texts.toString(), texts.contains("40,000.00"));
        assertTrue(texts.toString(), texts.contains("38,750.00"));
        assertTrue(texts.toString(), texts.contains("52,310.00"));
    }

    /** Job 15: "I want to" over the dashboard offers the user's shortcuts; one opens its feature. */
    @Test
    public void iWantToOffersTheShortcutsThatJumpToAFeature() throws Exception {
        // A user who may not configure the dashboard sees it at once, with the "I want to" bar.
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        LoginHelper.idleFor(1000);
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.i_want_to_up));
        assertTrue(LoginHelper.dialogTexts().toString(), LoginHelper.dialogTexts().contains(home.getString(R.string.transfer)));
        MenuSteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.transfer));
        LoginHelper.idleFor(1000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.select_transfer_source)));
    }

    /**
     * The user opens the messages over the dashboard, goes to Payment management by the side menu
     * and comes back by its Dashboard entry: the dashboard shows the bank's message card again.
     */
    @Test
    public void theDashboardReopenedFromTheMenuShowsItsCardsAgain() throws Exception {
        BankState.Entitlement alerts = grantAlerts("KLEE");
        try {
            Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
            MenuSteps.awaitText(home, "Holiday schedule");
            home.findViewById(R.id.dashboard_messages).performClick();
            MenuSteps.awaitText(home, "Sent");
            MenuSteps.openMenuEntry(home, R.id.slide_menu_payment_management);
            MenuSteps.awaitText(home, "Payment management");
            MenuSteps.openMenuEntry(home, R.id.slide_menu_dashboard);
            MenuSteps.awaitText(home, "Holiday schedule");
        } finally {
            server.bank().user("10000001", "KLEE").entitlements.remove(alerts);
        }
    }

    /** Job 21: every fifth access to the dashboard asks the user to rate the app in the store. */
    @Test
    public void theFifthAccessAsksToRateTheAppInTheStore() throws Exception {
        for (int access = 1; access < 5; access++) {
            Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
            assertFalse(LoginHelper.dialogTexts().contains(home.getString(R.string.let_us_know_how_we_are_doing)));
            LoginHelper.close(home);
        }
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        LoginHelper.idleFor(500);
        assertTrue(LoginHelper.dialogTexts().toString(), LoginHelper.dialogTexts().contains(home.getString(R.string.let_us_know_how_we_are_doing)));
        LoginHelper.tapInDialog(home.getString(R.string.give_us_5_stars));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.dorvibex.netcash", store.getDataString());
    }

    /**
     * Job 21: from the sixth login on (the fifth asks for a rating instead), the dashboard asks the
     * survey site whether its survey is open to the user and, when it is, opens it.
     */
    @Test
    public void theSurveyOpenToTheUserOpensFromTheDashboard() throws Exception {
        for (int access = 1; access < 6; access++) {
            LoginHelper.close(LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok"));
        }
        Activity home = LoginHelper.startAndLogIn("10000001", "KLEE", "Smb2026ok");
        Intent surveyIntent = LoginHelper.awaitNextScreen(home);
        assertEquals(OpinatorActivity.class.getName(), surveyIntent.getComponent().getClassName());
        Activity survey = LoginHelper.openFrom(home, surveyIntent);
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        WebView page;
        while ((page = survey.findViewById(R.id.webView)) == null && System.currentTimeMillis() < end) LoginHelper.idleFor(50);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/opi/o/netcash/?id="));
    }

    /** Job 15: the user swipes the dashboard's cards round to an alert and taps it; the alert's operation opens. */
    @Test
    public void anAlertCardJumpsToItsOperation() throws Exception {
        // The user subscribes to the alerts service (7304); an unread alert about the accounts (NCBT000010).
        BankState.Entitlement alerts = grantAlerts("JSMITH");
        BankState.Alert alert = new BankState.Alert();
        alert.id = "A9";
        alert.company = "10000001";
        alert.user = "JSMITH";
        alert.type = "NCBT000010";
        alert.title = "Balance below threshold";
        alert.text = "Operating is below its threshold.";
        alert.date = "2026-12-15 07:00:00";
        server.bank().alerts.add(alert);
        try {
            Activity home = home();
            AlertsTest.showCards(home);
            CardsStack cards = home.findViewById(R.id.dashboardCardStack);
            List<String> seen = new ArrayList<>();
            for (int swipes = 0; !topCardTexts(cards).contains(alert.title); swipes++) {
                seen.addAll(topCardTexts(cards));
                assertTrue("No alert card among " + seen, swipes < 8);
                swipeTopCardAway(cards);
            }
            AlertsTest.tapTopCard(home);
            List<String> texts = LoginHelper.visibleTexts(home);
            // The account list: the loan that the dashboard's cash flow leaves out is among them.
            assertTrue(texts.toString(), texts.contains("Accounts"));
            assertTrue(texts.toString(), texts.contains("0316000104"));
        } finally {
            server.bank().alerts.remove(alert);
            server.bank().user("10000001", "JSMITH").entitlements.remove(alerts);
        }
    }

    /** The stack shows more cards once its limit is raised; a swipe that changes the cards then keeps the stack working. */
    @Test
    public void aStackWhoseCardLimitIsRaisedStillTakesASwipe() throws Exception {
        BankState.Entitlement alerts = grantAlerts("JSMITH");
        try {
            Activity home = home();
            AlertsTest.showCards(home);
            CardsStack cards = home.findViewById(R.id.dashboardCardStack);
            cards.setMaximumCardsOnScreen(8);
            swipeTopCardAway(cards);
            assertFalse(topCardTexts(cards).isEmpty());
            assertTrue(String.valueOf(cards.getChildCount()), cards.getChildCount() > 3 + 2);
        } finally {
            server.bank().user("10000001", "JSMITH").entitlements.remove(alerts);
        }
    }

    /** The top card is the stack's last card view; the two views after it show the swipe's actions. */
    /** Subscribes the user of company 10000001 to the alerts service (7304); the test removes the returned entitlement. */
    private static BankState.Entitlement grantAlerts(String user) {
        BankState.Entitlement alerts = new BankState.Entitlement();
        alerts.service = "7304";
        server.bank().user("10000001", user).entitlements.add(alerts);
        return alerts;
    }

    private static List<String> topCardTexts(CardsStack cards) {
        List<String> texts = new ArrayList<>();
        if (cards.getChildCount() > 2) LoginHelper.collectTexts(cards.getChildAt(cards.getChildCount() - 3), texts);
        return texts;
    }

    /** A finger drags the top card to the left past the stack's threshold and lets go: it goes under the others. */
    private static void swipeTopCardAway(CardsStack cards) {
        long now = SystemClock.uptimeMillis();
        float y = cards.getHeight() / 3f;
        cards.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cards.getWidth() * 0.9f, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, cards.getWidth() * 0.2f, y, 0));
        MenuSteps.frames(cards, 50);
        cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, cards.getWidth() * 0.2f, y, 0));
        MenuSteps.frames(cards, 1000);
    }

    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = list.getChildAt(i).findViewById(R.id.account_item_description);
            if (description != null && name.contentEquals(description.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("No row " + name);
    }

    /** The user drags the top card a little and lets go at once, short of a swipe: the card comes back and nothing opens. */
    @Test
    public void aShortQuickDragOfTheTopCardOpensNothing() throws Exception {
        BankState.Entitlement alerts = grantAlerts("JSMITH");
        try {
            Activity home = home();
            AlertsTest.showCards(home);
            CardsStack cards = home.findViewById(R.id.dashboardCardStack);
            List<String> top = topCardTexts(cards);
            assertFalse(top.isEmpty());
            long now = SystemClock.uptimeMillis();
            float x = cards.getWidth() / 2f;
            float y = cards.getHeight() / 3f;
            cards.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - cards.getWidth() * 0.1f, y, 0));
            MenuSteps.frames(cards, 50);
            cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - cards.getWidth() * 0.1f, y, 0));
            MenuSteps.frames(cards, 1000);
            LoginHelper.idleFor(3000);
            assertEquals(null, shadowOf(home).getNextStartedActivity());
            assertEquals(top, topCardTexts(cards));
            List<String> texts = LoginHelper.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(top));
        } finally {
            server.bank().user("10000001", "JSMITH").entitlements.remove(alerts);
        }
    }
}
