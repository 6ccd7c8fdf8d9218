package app.settings;

import com.dorvibex.netcash.NetCashApplication;

/**
 * The application's settings, bound to the application that AppModule holds. AppModule hands it
 * to DeviceIdentityImpl; no caller reads a member of it yet.
 */
public class DefaultAppSettings implements AppSettings {
    private final NetCashApplication application;

    public DefaultAppSettings(NetCashApplication application) {
        this.application = application;
    }
}
