/*
 * Declares how the email code builds Android intents for sending mail with or without attachments,
 * opening a file or a URL, and checking whether any installed activity can handle an intent.
 */
package app.core.email;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public interface IntentFactory {
    Intent createSendIntent(String sender, String[] receivers, String subject, String message);

    Intent createMultipleSendIntent(String sender, String[] receivers, String subject, String message,
                                         ArrayList<Uri> attachments);

    Intent createEmailIntent(String[] receivers);

    Intent createViewFileIntent(File file, String mimeType, String authority);

    Intent createViewUrlIntent(String url);

    boolean canResolve(Intent intent);
}
