/*
 * Key-value persistence contract for string and boolean entries, with removal.
 */
package app.preferences;

public interface PreferencesStore {
    Boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String value);

    void putBoolean(String key, Boolean value);

    String getString(String key, String defaultValue);

    void remove(String key);
}
