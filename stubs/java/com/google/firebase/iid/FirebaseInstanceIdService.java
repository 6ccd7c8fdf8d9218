/*
 * Stand-in (stubs/) for com.google.firebase.iid.FirebaseInstanceIdService, a service base class
 * that firebase-iid 20 no longer ships. Token refreshes reach the app through
 * FirebaseMessagingService in that version, so this base adds nothing to a plain Service.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
