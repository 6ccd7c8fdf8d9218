/*
 * Typed preference access for booleans, strings, dates and integers; the implementation encrypts
 * keys, and string-based values too, before storing.
 */
package app.preferences;

import java.util.Date;

@SuppressWarnings("unused")
public interface SecurePreferences {
    Boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String value);

    void putBoolean(String key, Boolean value);

    void putDate(String key, Date value);

    Date getDate(String key);

    void putInteger(String key, Integer value);

    String getStringValue(String key);

    String getString(String key, String value);

    Integer getInteger(String key);

    void remove(String key);
}
