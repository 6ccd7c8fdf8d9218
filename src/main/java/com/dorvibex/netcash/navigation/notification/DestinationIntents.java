/*
 * Builds a PendingIntent that opens the app at a given destination, typically for a notification.
 * Unknown opens the startup activity. Any other destination opens the public area activity with
 * the destination as an extra. An optional data string is added as a second extra.
 */
package com.dorvibex.netcash.navigation.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;

public class DestinationIntents {
    public static PendingIntent createPendingIntent(Context context, Destination destination,
                                                    boolean cleanStack) {
        return createPendingIntentWithData(context, destination, cleanStack, null);
    }

    public static PendingIntent createPendingIntentWithData(Context context, Destination destination,
                                                            boolean cleanStack, String data) {
        // Checked up front because the destination is used both to choose the target activity and
        // to build the data URI.
        if (destination == null) {
            throw new IllegalArgumentException("The destination cannot be null");
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent resultIntent;
        if (destination == Destination.Unknown) {
            resultIntent = new Intent(context, StartupActivity.class);
        } else {
            if (cleanStack) {
                resultIntent = new Intent(context, PublicAreaActivity.class);
                resultIntent.putExtra("Destination", destination);
            } else {
                resultIntent = new Intent(context, PublicAreaActivity.class);
                resultIntent.putExtra("Destination", destination);
            }
        }

        if (data != null) {
            resultIntent.putExtra("Data", data);
        }

        // Appending the destination to the intent's own URI gives each destination a distinct data
        // value. PendingIntent matching compares data but ignores extras, so pending intents for
        // different destinations do not replace one another.
        resultIntent.setData(Uri.parse(resultIntent.toUri(Intent.URI_INTENT_SCHEME) +
                "/" +
                destination));
        stackBuilder.addNextIntent(resultIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching pending intent is
        // reused, with its extras replaced by these.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
