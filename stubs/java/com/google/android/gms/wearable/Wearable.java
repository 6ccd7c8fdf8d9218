/*
 * Stand-in (stubs/) for the Wearable data layer of play-services-wearable, which needs Google Play
 * services on the device and so cannot run on this machine or under Robolectric. It carries the
 * messages in-process between the phone side and the watch side of the app: only what the app
 * calls (getMessageClient).
 */
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {

    private Wearable() {
    }

    /** The client that sends messages to the other side's listener services. */
    public static MessageClient getMessageClient(Context context) {
        return new MessageClient(context);
    }
}
