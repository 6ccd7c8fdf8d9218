package com.dorvibex.netcash.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorvibex.netcash.presentation.startup.view.StartupActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 48: a push message becomes a system notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void aPushBecomesANotificationThatOpensTheAppAtItsCategory() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        RemoteMessage push = new RemoteMessage.Builder("netcash@push")
                .addData("message", "{\"loc_key\":\"Payment approved\",\"category\":\"APPROVALS\","
                        + "\"loc_args\":[\"10000001\",\"Your wire of 5,000.00 USD was approved.\"]}")
                .addData("extra", "{\"id\":\"P77\"}")
                .build();
        service.onMessageReceived(push);

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Payment approved", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your wire of 5,000.00 USD was approved.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartupActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("APPROVALS", opens.getAction());
    }
}
