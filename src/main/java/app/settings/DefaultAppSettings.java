package app.settings;

import android.content.Context;

/**
 * The application's settings, bound to the application context that AppModule holds. AppModule
 * hands it to DeviceIdentityImpl; no caller reads a member of it yet.
 */
public class DefaultAppSettings implements AppSettings {
    private final Context context;

    public DefaultAppSettings(Context context) {
        this.context = context;
    }
}
