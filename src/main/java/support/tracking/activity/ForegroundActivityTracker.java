package support.tracking.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity in the foreground: screens register in onResume and unregister in onPause.
 * The reference is weak, so a registered activity can still be collected.
 */
public final class ForegroundActivityTracker {

    private static WeakReference<Activity> foreground = new WeakReference<>(null);

    private ForegroundActivityTracker() {
    }

    public static synchronized void register(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    public static synchronized void unregister() {
        foreground.clear();
    }
}
