/*
 * Stand-in (stubs/) for play-services-wearable's WearableListenerService (see Wearable): while it
 * runs (onCreate to onDestroy), messages that MessageClient.sendMessage sends reach its
 * onMessageReceived.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        MessageClient.register(this);
    }

    @Override
    public void onDestroy() {
        MessageClient.unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for each message sent by the other side; the default ignores it. */
    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
