/*
 * Stand-in (stubs/) for Firebase Crashlytics. The registry serves it only from 18.4.3, which
 * needs a newer Firebase core than the firebase-messaging/iid line whose classes the code calls,
 * and it starts only inside a configured Firebase project. Crash reporting is an outside service:
 * this stand-in only records whether collection is on.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
