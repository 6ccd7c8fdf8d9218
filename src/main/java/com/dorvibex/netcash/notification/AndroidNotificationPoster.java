/*
 * Turns a LabeledValues triple into a system notification: the first value is the title, the
 * second the body and its expanded big text, and the third becomes the action of an intent that
 * opens StartupActivity when the notification is tapped. The constructor looks up the
 * NotificationManager once and, on API 26 and above, registers the channel whose id the builder
 * uses, since on those versions a notification shows only on an existing channel. When no manager
 * was obtained, post logs a message instead of notifying.
 */
package com.dorvibex.netcash.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.triplet.LabeledValues;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;

import app.core.log.Logger;

import javax.inject.Inject;

public class AndroidNotificationPoster implements NotificationPoster {

    private final Context context;

    private NotificationManager notificationManager;

    private final Logger logger;


    @Inject
    public AndroidNotificationPoster(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to NotificationCompat.Builder in post.
            NotificationChannel notificationChannel = new NotificationChannel("Sample Bank App", "Sample Bank App", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Sample Bank Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            // Pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private PendingIntent createPendingIntent(String action) {
        final Intent intent = new Intent(context, StartupActivity.class);
        intent.setAction(action);
        // currentTimeMillis is positive, so the remainder lies between 0 and Integer.MAX_VALUE - 1
        // and fits an int; a new request code each millisecond keeps PendingIntents with the same
        // action separate instead of FLAG_UPDATE_CURRENT updating an earlier one.
        final int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void post(LabeledValues values) {
        // A null triple posts and logs nothing.
        if (values != null) {

            final String subject = values.getFirst();
            final String message = values.getSecond();

            final NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);

            final Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icn_t_iconlib_a12_bbva_largeicon_push);

            final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "Sample Bank App");
            notification.setSmallIcon(R.drawable.push_icon);
            notification.setColor(context.getResources().getColor(R.color.spash_background_color));
            notification.setContentTitle(subject);
            notification.setContentText(message);
            notification.setStyle(bigStyle);
            notification.setAutoCancel(true);
            notification.setLargeIcon(bitmap);

            final PendingIntent pendingIntent = createPendingIntent(values.getThird());
            if (pendingIntent != null) {
                notification.setContentIntent(pendingIntent);
            }

            if (notificationManager != null) {
                // Same time-based id as the request code; two posts within one millisecond share
                // an id, and the later replaces the earlier.
                final int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
                notificationManager.notify(notificationId, notification.build());
            }
            else {
                logger.logMessage("NotificationPoster", "Notification Manager is null!!");
            }
        }
    }
}
