/*
 * Builds Android intents for sending email, viewing a file and viewing a URL, and checks whether
 * any activity can receive them. Only canResolve and createViewFileIntent use the stored Context;
 * the other builders work from their arguments alone. createEmailIntent delegates to
 * createSendIntent with only the recipients set, so both produce the same send format.
 */
package app.core.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class IntentFactoryImp implements IntentFactory {
    private final Context contextField;

    @Inject
    public IntentFactoryImp(final Context context) {
        contextField = context;
    }

    @Override
    public boolean canResolve(final Intent intent) {
        if (contextField == null || intent == null) {
            return false;
        }

        // Asks the package manager for activities matching the intent, with no flags; a non-empty
        // list means at least one app can take it, so callers can check before starting it.
        return contextField.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }

    @Override
    public Intent createMultipleSendIntent(final String sender, final String[] receivers, final String subject,
                                    final String message, final ArrayList<Uri> attachments) {
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, receivers);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);

        return intent;
    }

    @Override
    public Intent createViewFileIntent(final File file, final String mimeType, final String authority) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        if (file == null) {
            throw new IllegalArgumentException();
        }

        // FileProvider turns the file into a content URI under the given authority; getUriForFile
        // throws IllegalArgumentException when the file lies outside the paths configured for that
        // authority.
        Uri uri = FileProvider.getUriForFile(contextField, authority, file);

        // Setting the type after the URI through setDataAndType keeps both, so the viewer gets the
        // content URI and the MIME type together.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // lets the receiving app read the content URI.
        intent.setDataAndType(uri, mimeType);

        return intent;
    }

    @Override
    public Intent createEmailIntent(final String[] receivers) {
        // Only the recipients are set; the sender, subject and text are all passed as null.
        return createSendIntent(null, receivers, null, null);
    }

    @Override
    public Intent createViewUrlIntent(final String url) {
        if (url == null) {
            throw new IllegalArgumentException();
        }

        Uri uri = Uri.parse(url);
        // The URL is parsed as given, so a string without a scheme still yields an intent, which
        // canResolve can then test.
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Override
    public Intent createSendIntent(final String sender, final String[] receivers, final String subject, final String message) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, receivers);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);

        return intent;
    }
}
