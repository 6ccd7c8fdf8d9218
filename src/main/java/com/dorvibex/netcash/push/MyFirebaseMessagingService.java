/*
 * Handles incoming push messages by building a title, message, category and id from the
 * notification part and the data payload, then passing all four to the application's
 * onPushReceived. The notification fields are read first, with the first localization argument as
 * a fallback when the title or body is missing. The JSON in the data payload's message entry then
 * overwrites them wherever its fields have text, and the extra entry supplies the id. Malformed
 * JSON stops parsing at that point, but whatever was gathered is still delivered.
 */
package com.dorvibex.netcash.push;

import com.dorvibex.netcash.NetCashApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    NetCashApplication app;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        // Fetched for each message; the cast requires the app's Application class to be
        // NetCashApplication.
        this.app = (NetCashApplication)this.getApplication();
        super.onMessageReceived(remoteMessage);

        Map<String, String> map = remoteMessage.getData();
        map.size();
        String title = "";
        String message = "";
        String category = "";

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null)
        {
            title = remoteMessage.getNotification().getTitle();
            message = remoteMessage.getNotification().getBody();

            if (title == null)
            {
                String[] titleArgs = remoteMessage.getNotification().getTitleLocalizationArgs();
                if (titleArgs != null && titleArgs.length > 0)
                {
                    // Only the first localization argument serves as the fallback title.
                    title = titleArgs[0];
                }
            }
            if (message == null)
            {
                String[] messageArgs = remoteMessage.getNotification().getBodyLocalizationArgs();
                if (messageArgs != null && messageArgs.length > 0)
                {
                    message = messageArgs[0];
                }
            }

            // The click action doubles as the category; null becomes empty, and optString below
            // also never gives null, so the category passed on is never null.
            category = remoteMessage.getNotification().getClickAction();
            if (category == null)
                category = "";
        }

        String id = "";

        try
        {
            // Values from the data payload take precedence over the notification fields
            Map<String, String> params = remoteMessage.getData();
            if (params != null)
            {
                String msg = params.get("message");
                if (msg != null)
                {
                    // Malformed text throws a JSONException, which skips the rest of this block,
                    // including the id lookup.
                    JSONObject jObj = new JSONObject(msg);

                    String titleKey = jObj.optString("loc_key");
                    // optString returns an empty string when loc_key is absent, so the
                    // notification title is kept unless the key has text.
                    if (titleKey.isEmpty() == false)
                        title = titleKey;

                    String category_loc_arg = jObj.optString("category");
                    if (category_loc_arg.isEmpty() == false)
                        category = jObj.optString("category");

                    JSONArray titleArgs = jObj.optJSONArray("loc_args");
                    if (titleArgs != null && titleArgs.length() > 0)
                    {
                        // Takes the last argument, unlike the notification path, which takes the
                        // first: for loc_args ["x","12.50"] the message becomes "12.50".
                        message = titleArgs.optString(titleArgs.length() - 1);
                    }
                }

                String extra = params.get("extra");
                if (extra != null)
                {
                    // Malformed extra text throws and leaves the id empty.
                    id = new JSONObject(extra).optString("id");
                }
            }
        }
        catch (JSONException e)
        {}


        // Runs even when parsing failed; title and message can still be null if neither the
        // notification nor the payload supplied them.
        this.app.onPushReceived(title, message, category, id);
    }
}
