/*
 * Receives messages sent over the Wearable message API, chooses an event by the message path and
 * posts it on the default EventBus, so subscribers learn of new data, an error or a missing
 * session. Only the success path carries a payload, which is decoded as UTF-8 JSON and parsed with
 * Gson into WearData.
 */
package com.dorvibex.netcash;

import android.util.Log;

import com.dorvibex.netcash.domain.events.ErrorEvent;
import com.dorvibex.netcash.domain.events.NoConsultiveSessionEvent;
import com.dorvibex.netcash.domain.events.WearDataEvent;
import com.dorvibex.netcash.wearcommons.model.WearData;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;

/**
 * Service to read the messages from Phone.
 */
public class WearSharedDataService extends WearableListenerService {

    private final String TAG = "WearSharedDataService";

    @Override
    public void onMessageReceived(final MessageEvent event) {
        Log.d(TAG, "onMessageReceived");
        if (event != null) {
            final String messagePath = event.getPath();
            final Gson gson = new Gson();
            // The bytes are decoded for every path, but only the success case reads them.
            final String data = new String(event.getData(), StandardCharsets.UTF_8);
            // A path that matches none of the three cases posts nothing.
            switch (messagePath) {
                case "/watch_response_ok":
                    // The JSON must match the fields of WearData for Gson to fill them.
                    final WearData wearData = gson.fromJson(data, WearData.class);
                    EventBus.getDefault().post(new WearDataEvent(wearData));
                    break;
                case "/watch_response_error":
                    EventBus.getDefault().post(new ErrorEvent());
                    break;
                case "/watch_response_no_session":
                    EventBus.getDefault().post(new NoConsultiveSessionEvent());
                    break;
            }
        }

    }
}
