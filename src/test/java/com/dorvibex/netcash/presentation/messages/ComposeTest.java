package com.dorvibex.netcash.presentation.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Jobs 44 and 45: from the inbox's options a new message is written, its recipient picked from
 * the users list, and sent; it lands in the recipient's inbox on the stub server. Sending with no
 * recipient or with an empty body is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ComposeTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The row that shows this text: the nearest parent that holds a check box. */
    static CompoundButton checkBoxOf(View root, String text) {
        View label = MenuSteps.findText(root, text);
        for (View row = label; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            CompoundButton box = box(row);
            if (box != null) return box;
        }
        throw new AssertionError("no check box beside " + text);
    }

    static CompoundButton box(View view) {
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = box(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the add-recipient button, ticks the user in the users list and comes back with them. */
    static void addRecipient(Activity composer, String name) {
        composer.findViewById(R.id.addDestinationButton).performClick();
        Intent pick = LoginHelper.awaitNextScreen(composer);
        Activity picker = LoginHelper.openFrom(composer, pick);
        MenuSteps.awaitText(picker, name);
        checkBoxOf(picker.getWindow().getDecorView(), name).performClick();
        picker.findViewById(R.id.message_destination_view_next_btn).performClick();
        LoginHelper.returnTo(composer, pick, picker);
        MenuSteps.awaitText(composer, name);
    }

    @Test
    public void newMessageReachesTheRecipientsInbox() {
        Activity home = MessagesTest.openInbox();
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_new_message));
        Activity composer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));

        composer.findViewById(R.id.send_message_view_send).performClick();
        // The refusal shows at once; the main looper runs what the tap left queued.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginHelper.visibleTexts(composer).contains(composer.getString(R.string.messages_no_destinations_msg)));

        addRecipient(composer, "Alice Morgan");

        LoginHelper.type(composer, R.id.send_message_view_subject_field, "Wire limits for January");
        // The refusal's notice goes away after its time on screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        composer.findViewById(R.id.send_message_view_send).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginHelper.visibleTexts(composer).toString(), LoginHelper.visibleTexts(composer).contains(composer.getString(R.string.messages_no_body_msg)));

        LoginHelper.type(composer, R.id.send_message_view_message_field, "Please raise the daily wire limit to 50,000.");
        composer.findViewById(R.id.send_message_view_send).performClick();
        BankState.Message sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            LoginHelper.idleFor(200);
            for (BankState.Message m : stub.bank().messages) if ("Wire limits for January".equals(m.subject)) sent = m;
        }
        assertNotNull("the message did not reach the server", sent);
        assertEquals("JSMITH", sent.from);
        assertTrue(sent.to.toString(), sent.to.contains("ADMIN1"));
        assertEquals("Please raise the daily wire limit to 50,000.", sent.body);
    }

    @Test
    public void pickedFileIsSentWithTheMessage() throws Exception {
        Activity home = MessagesTest.openInbox();
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_new_message));
        Activity composer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        addRecipient(composer, "Alice Morgan");
        LoginHelper.type(composer, R.id.send_message_view_subject_field, "Signed wire form");
        LoginHelper.type(composer, R.id.send_message_view_message_field, "The signed form is attached.");

        // The gallery hands back a picture saved on the device.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(composer.getFilesDir(), "wire-form.png");
        Files.write(file.toPath(), picture);
        Shadows.shadowOf(composer.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        composer.findViewById(R.id.send_message_view_add_attachment).performClick();
        Intent pickFile = LoginHelper.awaitNextScreen(composer);
        assertEquals(Intent.ACTION_CHOOSER, pickFile.getAction());
        Shadows.shadowOf(composer).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginHelper.visibleTexts(composer).toString(), LoginHelper.visibleTexts(composer).contains("wire-form"));

        composer.findViewById(R.id.send_message_view_send).performClick();
        BankState.Message sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            LoginHelper.idleFor(200);
            for (BankState.Message m : stub.bank().messages) if ("Signed wire form".equals(m.subject)) sent = m;
        }
        assertNotNull("the message did not reach the server", sent);
        assertEquals(1, sent.attachments.size());
        BankState.MessageAttachment stored = sent.attachments.get(0);
        assertEquals("wire-form", stored.name);
        assertEquals("png", stored.extension);
        assertEquals("image/png", stored.contentType);
        assertTrue(Arrays.equals(picture, Base64.getDecoder().decode(stored.content)));
    }

    @Test
    public void removedRecipientsAreTheOnesLeftOut() {
        Activity home = MessagesTest.openInbox();
        MenuSteps.tapOption(home, home.getString(R.string.messages_context_option_new_message));
        Activity composer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        addRecipient(composer, "Alice Morgan");
        addRecipient(composer, "Rita Kline");
        addRecipient(composer, "Kim Lee");
        // Each chip's remove button takes that recipient off, after the chip fades out.
        for (String name : new String[] {"Alice Morgan", "Rita Kline"}) {
            View chip = (View) MenuSteps.findText(composer.getWindow().getDecorView(), name).getParent();
            chip.findViewById(R.id.unselectContactButton).performClick();
            LoginHelper.idleFor(1000);
        }
        LoginHelper.type(composer, R.id.send_message_view_subject_field, "Lockbox cut-off");
        LoginHelper.type(composer, R.id.send_message_view_message_field, "The lockbox cut-off moves to 3 pm.");
        composer.findViewById(R.id.send_message_view_send).performClick();
        BankState.Message sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            LoginHelper.idleFor(200);
            for (BankState.Message m : stub.bank().messages) if ("Lockbox cut-off".equals(m.subject)) sent = m;
        }
        assertNotNull("the message did not reach the server", sent);
        assertEquals(Arrays.asList("KLEE"), sent.to);
    }
}
