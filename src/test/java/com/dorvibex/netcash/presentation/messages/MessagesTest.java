package com.dorvibex.netcash.presentation.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 41 to 43: the secure mailbox opened from the dashboard's messages button (received and
 * sent boxes), marking its messages read, a conversation and a message, logged in as JSMITH against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MessagesTest {
    private static StubServer stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        stub.shutdown();
    }

    /** The cut-off notice (M1) is unread again before each test: the tests read it or mark it. */
    @Before
    public void markTheNoticeUnread() {
        message("M1").readBy.remove("JSMITH");
    }

    static BankState.Message message(String id) {
        for (BankState.Message m : stub.bank().messages) if (m.id.equals(id)) return m;
        throw new AssertionError("no message " + id);
    }

    /** Logs in and taps the dashboard's messages button. */
    static Activity openInbox() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        LoginHelper.idleFor(1000);
        home.findViewById(R.id.dashboard_messages).performClick();
        LoginHelper.idleFor(2000);
        return home;
    }

    /** Taps the first view that shows this text and can be tapped (itself or a parent). */
    static void tap(Activity activity, String text) {
        View view = clickable(activity.getWindow().getDecorView(), text, null);
        assertNotNull("no '" + text + "' to tap; the screen shows " + LoginHelper.visibleTexts(activity), view);
        view.performClick();
    }

    static View clickable(View view, String text, View tappable) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view.hasOnClickListeners()) tappable = view;
        if (tappable != null && view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return tappable;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), text, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void inboxShowsTheReceivedAndTheSentMessages() {
        Activity home = openInbox();
        List<String> received = LoginHelper.visibleTexts(home);
        assertTrue(received.toString(), received.contains("New cut-off times for wires"));
        assertTrue(received.toString(), received.contains("Alice Morgan"));
        // One of the two received messages is unread.
        assertTrue(received.toString(), received.contains("Received (1)"));

        TabLayout boxes = home.findViewById(R.id.messages_view_type_group);
        boxes.getTabAt(1).view.performClick();
        LoginHelper.idleFor(2000);
        List<String> sent = LoginHelper.visibleTexts(home);
        assertTrue(sent.toString(), sent.contains("Wire PM1"));
        assertTrue(sent.toString(), !sent.contains("New cut-off times for wires"));
    }

    @Test
    public void openedConversationShowsItsMessages() {
        Activity home = openInbox();
        tap(home, "Wire PM1");
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.messages_thread_title)));
        assertTrue(texts.toString(), texts.contains("12/15/26 - 08:40"));
        assertTrue(texts.toString(), texts.contains("12/15/26 - 09:05"));
    }

    @Test
    public void openedMessageIsReadOnTheServer() {
        Activity home = openInbox();
        tap(home, "New cut-off times for wires");
        LoginHelper.idleFor(2000);
        assertTrue(LoginHelper.visibleTexts(home).contains("cutoff-times.txt"));
        assertEquals(true, message("M1").readBy.contains("JSMITH"));
    }

    @Test
    public void markAllAsReadReachesTheServer() {
        Activity home = openInbox();
        ((BaseMenuActivity) home).getMenuView().performClick();
        LoginHelper.idleFor(500);
        Dialog options = ShadowDialog.getLatestDialog();
        clickable(options.getWindow().getDecorView(), home.getString(R.string.messages_context_option_mark_all_read), null).performClick();
        BankState.Message unread = message("M1");
        for (int i = 0; i < 50 && !unread.readBy.contains("JSMITH"); i++) LoginHelper.idleFor(200);
        assertTrue(unread.readBy.toString(), unread.readBy.contains("JSMITH"));
    }
}
