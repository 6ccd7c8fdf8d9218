package com.dorvibex.netcash.presentation.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16, 17 and 19: the alerts badge, the alerts list and an alert's detail. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    private static final String COMPANY = "10000001";
    private static final String USER = "JSMITH";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LoginHelper.startStubServer();
        // The user subscribes to the dashboard's alerts service (7304).
        BankState.Entitlement alerts = new BankState.Entitlement();
        alerts.service = "7304";
        alerts.approvalRights = "M2";
        server.bank().user(COMPANY, USER).entitlements.add(alerts);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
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

    @Test
    public void anEmptyAlertsListShowsItsEmptyState() throws Exception {
        Activity home = home();
        openAlerts(home);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertFalse(texts.toString(), texts.contains("Wire sent"));
        assertTrue(texts.toString(), texts.contains("There are no alerts to display"));
    }
}
