package app.settings;

/**
 * The application's settings, handed to DeviceIdentityImpl by the app's module.
 */
public interface AppSettings {
}
