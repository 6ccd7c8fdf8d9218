package com.dorvibex.netcash.presentation.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cybenor.cardsstack.CardsStack;
import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.StubServerRule;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 16 to 19: the unread badges, the alerts list, an alert's detail and a bank message's detail. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    private static final String COMPANY = "10000001";
    private static final String USER = "JSMITH";
    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // The user subscribes to the dashboard's alerts service (7304).
        BankState.Entitlement alerts = new BankState.Entitlement();
        alerts.service = "7304";
        alerts.approvalRights = "M2";
        server.bank().user(COMPANY, USER).entitlements.add(alerts);
    }

    @Before
    public void noAlerts() {
        server.bank().alerts.removeIf(a -> USER.equals(a.user));
    }

    private static BankState.Alert alert(String id, String title, String text, String date, boolean read) {
        BankState.Alert a = new BankState.Alert();
        a.id = id;
        a.company = COMPANY;
        a.user = USER;
        a.type = "NCBT000001";
        a.title = title;
        a.text = text;
        a.date = date;
        a.read = read;
        server.bank().alerts.add(a);
        return a;
    }

    private static Activity home() throws Exception {
        return LoginHelper.startAndLogIn(COMPANY, USER, "Welcome123");
    }

    private static void openAlerts(Activity home) {
        home.findViewById(R.id.dashboard_notifications).performClick();
        LoginHelper.idleFor(3000);
    }

    @Test
    public void theBadgeCountsTheUnreadAlertsAndOpensTheirList() throws Exception {
        alert("A7", "Wire sent", "Your wire of 5,000.00 USD was sent.", "2026-12-14 10:00:00", false);
        alert("A8", "Statement ready", "Your November statement is ready.", "2026-12-02 08:00:00", true);
        Activity home = home();
        TextView badge = home.findViewById(R.id.dashboard_notifications).findViewById(R.id.badge_button_item_badge);
        assertEquals("1", badge.getText().toString());
        // One of the seed's messages to JSMITH is unread.
        TextView messages = home.findViewById(R.id.dashboard_messages).findViewById(R.id.badge_button_item_badge);
        assertEquals("1", messages.getText().toString());

        openAlerts(home);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.indexOf("Wire sent") >= 0);
        assertTrue(texts.toString(), texts.indexOf("Wire sent") < texts.indexOf("Statement ready"));
    }

    @Test
    public void anAlertOpensItsTextAndIsMarkedRead() throws Exception {
        BankState.Alert wire = alert("A7", "Wire sent", "Your wire of 5,000.00 USD was sent.", "2026-12-14 10:00:00", false);
        Activity home = home();
        openAlerts(home);
        ListView list = home.findViewById(R.id.alerts_list);
        // The first row is the list's sort header.
        list.getChildAt(1).findViewById(R.id.alert_item_container).performClick();
        LoginHelper.idleFor(3000);
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("Your wire of 5,000.00 USD was sent."));
        assertTrue(wire.read);
    }

    /** Job 16: the user marks two chosen alerts read, then a read one unread; the bank keeps exactly that. */
    @Test
    public void chosenAlertsAreMarkedReadOrUnreadAtTheBank() throws Exception {
        BankState.Alert wire = alert("A7", "Wire sent", "Your wire of 5,000.00 USD was sent.", "2026-12-14 10:00:00", false);
        BankState.Alert limit = alert("A9", "Limit reached", "Your daily limit was reached.", "2026-12-10 09:00:00", false);
        BankState.Alert statement = alert("A8", "Statement ready", "Your November statement is ready.", "2026-12-02 08:00:00", true);
        BankState.Alert other = alert("A6", "Check paid", "Check 1001 was paid.", "2026-12-01 08:00:00", false);
        Activity home = home();
        openAlerts(home);
        check(home, "Wire sent");
        check(home, "Limit reached");
        MenuSteps.tapOption(home, "Mark 2 as read");
        LoginHelper.idleFor(3000);
        assertTrue(wire.read);
        assertTrue(limit.read);
        assertFalse(other.read);

        check(home, "Statement ready");
        MenuSteps.tapOption(home, "Mark as unread");
        LoginHelper.idleFor(3000);
        assertFalse(statement.read);
        assertTrue(wire.read);
        assertTrue(limit.read);
        assertFalse(other.read);
    }

    /** Marking an alert read that is read already leaves the dashboard's badge at the unread count. */
    @Test
    public void markingAReadAlertReadAgainKeepsTheBadgeCount() throws Exception {
        alert("A7", "Wire sent", "Your wire of 5,000.00 USD was sent.", "2026-12-14 10:00:00", false);
        alert("A8", "Statement ready", "Your November statement is ready.", "2026-12-02 08:00:00", true);
        Activity home = home();
        showCards(home);
        openAlerts(home);
        check(home, "Statement ready");
        MenuSteps.tapOption(home, "Mark as read");
        LoginHelper.idleFor(3000);

        home.onBackPressed();
        LoginHelper.idleFor(3000);
        TextView badge = home.findViewById(R.id.dashboard_notifications).findViewById(R.id.badge_button_item_badge);
        assertTrue("The badge is hidden; it holds " + badge.getText(), badge.isShown());
        assertEquals("1", badge.getText().toString());
    }

    /** The user ticks the check box of the alert row that shows the title. */
    private static void check(Activity home, String title) {
        ListView list = home.findViewById(R.id.alerts_list);
        View row = MenuSteps.findText(list, title);
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.selectedItemCheckBox).performClick();
        LoginHelper.idleFor(300);
    }

    @Test
    public void anEmptyAlertsListShowsItsEmptyState() throws Exception {
        Activity home = home();
        openAlerts(home);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertFalse(texts.toString(), texts.contains("Wire sent"));
        assertTrue(texts.toString(), texts.contains("There are no alerts to display"));
    }

    /** Job 18, from the dashboard: tapping the bank's message card opens it and marks it read. */
    @Test
    public void aSystemNotificationCardOpensItsTextAndIsMarkedRead() throws Exception {
        Activity home = home();
        showCards(home);
        assertTrue(LoginHelper.visibleTexts(home).contains("Holiday schedule"));

        tapTopCard(home);
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("The bank is closed on December 25 and January 1."));
        for (BankState.Alert a : server.bank().alerts) {
            if (a.id.equals("S1")) assertTrue(a.read);
        }
    }

    /**
     * The user chose the Payroll account for the dashboard on an earlier visit, and accepts the
     * dashboard's settings again: the dashboard shows its cards.
     */
    public static void showCards(Activity home) {
        DashboardPreferences dashboard = ((NetCashApplication) RuntimeEnvironment.getApplication()).getAppComponent().getDashboardPreferences();
        dashboard.getFilter().setAccountIds(new HashSet<>(Collections.singleton("0316000102")));
        dashboard.setConfigured(true);
        dashboard.save();
        home.findViewById(R.id.selectDashboardAccountsButton).performClick();
        Intent settingsIntent = LoginHelper.awaitNextScreen(home);
        Activity settings = LoginHelper.openFrom(home, settingsIntent);
        settings.findViewById(R.id.acceptSettingsButton).performClick();
        LoginHelper.returnTo(home, settingsIntent, settings);
        LoginHelper.idleFor(4000);
    }

    public static void tapTopCard(Activity home) {
        CardsStack cards = home.findViewById(R.id.dashboardCardStack);
        long now = SystemClock.uptimeMillis();
        float x = cards.getWidth() / 2f;
        float y = cards.getHeight() / 3f;
        cards.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        LoginHelper.idleFor(3000);
    }
}
