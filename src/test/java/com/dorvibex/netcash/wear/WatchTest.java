package com.dorvibex.netcash.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.settings.AutomaticAccessTest;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.wearcommons.ExchangeConstants;
import com.dorvibex.netcash.WearSharedDataService;
import com.dorvibex.netcash.domain.events.WearDataEvent;
import com.dorvibex.netcash.wearcommons.model.WearData;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.navigation.NavigationView;

import de.greenrobot.event.EventBus;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47: the watch asks the phone for the user's data; the phone side reads it with the automatic
 * access and answers through the Wearable data layer (its stand-in carries the messages in-process).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theWatchAsksThePhoneForTheUsersData() {
        BankState.Alert alert = new BankState.Alert();
        alert.id = "W1";
        alert.company = "10000001";
        alert.user = "JSMITH";
        alert.type = "NCBT000001";
        alert.title = "Incoming wire";
        alert.text = "A wire of $2,500.00 reached Payroll.";
        alert.date = "2026-12-15 10:00:00";
        stub.bank().alerts.add(alert);
        // The user turns the automatic access on (the watch reads with it).
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        MenuSteps.openProfileAndSettings(home);
        home.findViewById(R.id.fragment_settings_automatic_access).performClick();
        LoginHelper.idleFor(2000);
        AutomaticAccessTest.activate(home);

        // The watch app runs and asks the phone for the data; its listener posts the answer.
        WatchScreen shown = new WatchScreen();
        EventBus.getDefault().register(shown);
        Robolectric.setupService(SharedDataService.class);
        WearSharedDataService watch = Robolectric.setupService(WearSharedDataService.class);
        Wearable.getMessageClient(watch).sendMessage("phone", ExchangeConstants.WATCH_REQUEST, new byte[0]);
        for (int i = 0; i < 100 && shown.data == null; i++) LoginHelper.idleFor(100);
        assertNotNull(shown.data);
        assertEquals(1, shown.data.getAlerts().size());
        assertEquals("Incoming wire", shown.data.getAlerts().get(0).getAccount());

        // The watch has its answer; the user logs out and in again. The watch asked nothing more,
        // so it gets nothing more.
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.logoutButton).performClick();
        Activity login = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.openFrom(login, LoginHelper.submit(login, "10000001", "JSMITH", "Welcome123"));
        LoginHelper.idleFor(3000);
        EventBus.getDefault().unregister(shown);
        assertEquals(1, shown.answers);
    }

    /** What the watch would show: the data its listener service posts. */
    public static class WatchScreen {
        volatile WearData data;
        volatile int answers;

        public void onEvent(WearDataEvent event) {
            data = event.getWearData();
            answers++;
        }
    }
}
