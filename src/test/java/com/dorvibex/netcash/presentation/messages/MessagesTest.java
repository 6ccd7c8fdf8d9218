package com.dorvibex.netcash.presentation.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.google.android.material.tabs.TabLayout;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs 41 to 43: the secure mailbox opened from the dashboard's messages button (received and
 * sent boxes), deleting and marking its messages read or unread, a conversation, a message of it
 * and its reply, a message, its forward and its attachment, logged in as JSMITH against the stub
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MessagesTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * The boxes are as seeded before each test: the cut-off notice (M1) unread, the answer (M3)
     * read, none deleted; the tests read, mark or delete them.
     */
    @Before
    public void restoreTheBoxes() {
        message("M1").readBy.remove("JSMITH");
        if (!message("M3").readBy.contains("JSMITH")) message("M3").readBy.add("JSMITH");
        for (BankState.Message m : stub.bank().messages) m.deletedBy.remove("JSMITH");
    }

    static BankState.Message message(String id) {
        for (BankState.Message m : stub.bank().messages) if (m.id.equals(id)) return m;
        throw new AssertionError("no message " + id);
    }

    /** Whether the box's list (received or sent) shows its messages. */
    static boolean showsMessages(Activity home, int list) {
        ListView box = home.findViewById(list);
        return box != null && box.isShown() && box.getCount() > 0;
    }

    /** Logs in and taps the dashboard's messages button. */
    static Activity openInbox() {
        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        for (int i = 0; i < 75 && home.findViewById(R.id.dashboard_messages) == null; i++) LoginHelper.idleFor(200);
        home.findViewById(R.id.dashboard_messages).performClick();
        for (int i = 0; i < 75 && !showsMessages(home, R.id.messages_received_view_list); i++) LoginHelper.idleFor(200);
        return home;
    }

    @Test
    public void inboxShowsTheReceivedAndTheSentMessages() {
        Activity home = openInbox();
        MenuSteps.awaitText(home, "Received (1)");
        List<String> received = LoginHelper.visibleTexts(home);
        assertTrue(received.toString(), received.contains("New cut-off times for wires"));
        assertTrue(received.toString(), received.contains("Alice Morgan"));
        // One of the two received messages is unread.
        assertTrue(received.toString(), received.contains("Received (1)"));

        TabLayout boxes = home.findViewById(R.id.messages_view_type_group);
        boxes.getTabAt(1).view.performClick();
        for (int i = 0; i < 75 && !showsMessages(home, R.id.messages_sent_view_list); i++) LoginHelper.idleFor(200);
        List<String> sent = LoginHelper.visibleTexts(home);
        assertTrue(sent.toString(), sent.contains("Wire PM1"));
        assertTrue(sent.toString(), !sent.contains("New cut-off times for wires"));
    }

    @Test
    public void openedConversationShowsItsMessages() {
        Activity home = openInbox();
        MenuSteps.tapText(home.getWindow().getDecorView(), "Wire PM1");
        MenuSteps.awaitText(home, "12/15/26 - 09:05");
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.messages_thread_title)));
        assertTrue(texts.toString(), texts.contains("12/15/26 - 08:40"));
        assertTrue(texts.toString(), texts.contains("12/15/26 - 09:05"));
    }

    @Test
    public void messageOfAConversationShowsAndIsAnswered() {
        Activity home = openInbox();
        MenuSteps.tapText(home.getWindow().getDecorView(), "Wire PM1");
        // The conversation's second message, the answer from ADMIN1.
        MenuSteps.tapText(home, "12/15/26 - 09:05");
        MenuSteps.awaitText(home, "Alice Morgan");
        assertTrue(bodies(home.getWindow().getDecorView()).contains("I will approve it before noon."));
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_reply));
        Activity composer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        // The answer goes back to its sender.
        assertTrue(LoginHelper.visibleTexts(composer).toString(), LoginHelper.visibleTexts(composer).contains("Alice Morgan"));
    }

    /** The texts that the message pages' web views were given. */
    static String bodies(View view) {
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL loaded = Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            return loaded == null ? "" : loaded.data;
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(bodies(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void openedMessageIsReadOnTheServer() {
        Activity home = openInbox();
        MenuSteps.tapText(home.getWindow().getDecorView(), "New cut-off times for wires");
        MenuSteps.awaitText(home, "cutoff-times.txt");
        assertTrue(LoginHelper.visibleTexts(home).contains("cutoff-times.txt"));
        for (int i = 0; i < 50 && !message("M1").readBy.contains("JSMITH"); i++) LoginHelper.idleFor(200);
        assertEquals(true, message("M1").readBy.contains("JSMITH"));
    }

    @Test
    public void markAllAsReadReachesTheServer() {
        Activity home = openInbox();
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_mark_all_read));
        BankState.Message unread = message("M1");
        for (int i = 0; i < 50 && !unread.readBy.contains("JSMITH"); i++) LoginHelper.idleFor(200);
        assertTrue(unread.readBy.toString(), unread.readBy.contains("JSMITH"));
    }

    @Test
    public void selectedMessageIsDeletedOnTheServer() {
        Activity home = openInbox();
        ComposeTest.checkBoxOf(home.getWindow().getDecorView(), "New cut-off times for wires").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_delete_messages_format, 1));
        MenuSteps.awaitText(home, home.getString(R.string.messages_context_option_delete));
        LoginHelper.tapInDialog(home.getString(R.string.messages_context_option_delete));
        BankState.Message notice = message("M1");
        for (int i = 0; i < 50 && !notice.deletedBy.contains("JSMITH"); i++) LoginHelper.idleFor(200);
        assertTrue(notice.deletedBy.toString(), notice.deletedBy.contains("JSMITH"));
        assertTrue(message("M3").deletedBy.toString(), !message("M3").deletedBy.contains("JSMITH"));
        for (int i = 0; i < 50 && LoginHelper.visibleTexts(home).contains("New cut-off times for wires"); i++) LoginHelper.idleFor(200);
        assertTrue(LoginHelper.visibleTexts(home).toString(), !LoginHelper.visibleTexts(home).contains("New cut-off times for wires"));
    }

    @Test
    public void markAllAsUnreadReachesTheServer() {
        Activity home = openInbox();
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_mark_all_not_read));
        BankState.Message answer = message("M3");
        for (int i = 0; i < 50 && answer.readBy.contains("JSMITH"); i++) LoginHelper.idleFor(200);
        assertTrue(answer.readBy.toString(), !answer.readBy.contains("JSMITH"));
    }

    @Test
    public void forwardedMessageReachesItsNewRecipient() {
        Activity home = openInbox();
        MenuSteps.tapText(home.getWindow().getDecorView(), "New cut-off times for wires");
        MenuSteps.awaitText(home, "cutoff-times.txt");
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_forward));
        Activity composer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        String subject = composer.getString(R.string.forward_tag, "New cut-off times for wires");
        assertTrue(LoginHelper.visibleTexts(composer).toString(), LoginHelper.visibleTexts(composer).contains(subject));

        ComposeTest.addRecipient(composer, "Alice Morgan");
        composer.findViewById(R.id.send_message_view_send).performClick();
        BankState.Message sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            LoginHelper.idleFor(200);
            for (BankState.Message m : stub.bank().messages) if (subject.equals(m.subject)) sent = m;
        }
        assertTrue("the forwarded message did not reach the server; " + LoginHelper.visibleTexts(composer), sent != null);
        assertEquals("JSMITH", sent.from);
        assertTrue(sent.to.toString(), sent.to.contains("ADMIN1"));
        assertTrue(sent.body, sent.body.startsWith("Starting January 5"));
    }

    @Test
    public void attachmentIsDownloadedAndOpened() throws Exception {
        Activity home = openInbox();
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuSteps.tapText(home.getWindow().getDecorView(), "New cut-off times for wires");
        MenuSteps.awaitText(home, "cutoff-times.txt");
        MenuSteps.tapText(home.getWindow().getDecorView(), "cutoff-times.txt");
        Intent open = LoginHelper.awaitNextScreen(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String content = new String(Files.readAllBytes(Paths.get(open.getData().getPath())), StandardCharsets.UTF_8);
        assertTrue(content, content.startsWith("Wire cut-off times"));
    }

    @Test
    public void searchWithCapitalsFindsTheMessage() {
        Activity home = openInbox();
        View search = home.findViewById(R.id.messages_view_search);
        ((TextView) search.findViewById(R.id.searchField)).setText("Wire PM1");
        // The search field shows the text too, so the received list alone is read.
        ListView received = home.findViewById(R.id.messages_received_view_list);
        for (int i = 0; i < 50 && MenuSteps.findText(received, "New cut-off times for wires") != null; i++) LoginHelper.idleFor(200);
        for (int i = 0; i < 50 && MenuSteps.findText(received, "Wire PM1") == null; i++) LoginHelper.idleFor(200);
        assertTrue(LoginHelper.visibleTexts(home).toString(), MenuSteps.findText(received, "Wire PM1") != null);
        assertTrue(MenuSteps.findText(received, "New cut-off times for wires") == null);
    }

    @Test
    public void replyAllShowsTheSubject() {
        Activity home = openInbox();
        MenuSteps.tapText(home.getWindow().getDecorView(), "New cut-off times for wires");
        MenuSteps.awaitText(home, "cutoff-times.txt");
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_reply_all));
        Activity composer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        assertTrue(LoginHelper.visibleTexts(composer).toString(), LoginHelper.visibleTexts(composer).contains("New cut-off times for wires"));
    }

    /** Job 42: a message that carries only an attachment and no text opens and shows its file. */
    @Test
    public void messageWithoutTextOpensWithItsAttachment() {
        BankState.Message notice = new BankState.Message();
        notice.id = "M9";
        notice.thread = "M9";
        notice.company = "10000001";
        notice.from = "BANK";
        notice.to.add("JSMITH");
        notice.subject = "December fee schedule";
        notice.date = "2026-12-16 09:00:00";
        BankState.MessageAttachment file = new BankState.MessageAttachment();
        file.id = 9;
        file.name = "fees-2027.txt";
        file.contentType = "text/plain";
        file.extension = "txt";
        file.content = "RmVlcwo=";
        notice.attachments.add(file);
        stub.bank().messages.add(notice);
        try {
            Activity home = openInbox();
            MenuSteps.tapText(home.getWindow().getDecorView(), "December fee schedule");
            MenuSteps.awaitText(home, "fees-2027.txt");
            assertTrue(LoginHelper.visibleTexts(home).contains("fees-2027.txt"));
        } finally {
            stub.bank().messages.remove(notice);
        }
    }
}
