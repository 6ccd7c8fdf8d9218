/*
 * Wraps SharedPreferences: reads go straight through, while each write or removal opens its own
 * editor, commits synchronously, and logs a failed commit or any exception rather than throwing.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.core.log.Logger;

import javax.inject.Inject;

@SuppressWarnings("SpellCheckingInspection")
public class PreferencesStoreImp implements PreferencesStore {
    private final SharedPreferences preferences;

    private final Logger logger;

    @Inject
    public PreferencesStoreImp(SharedPreferences preferences, Logger logger) {
        this.preferences = preferences;
        this.logger = logger;
    }

    private SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    @Override
    public Boolean getBoolean(String key, boolean defaultValue) {
        // Reads are not guarded, so a value stored under the key with another type makes
        // SharedPreferences throw ClassCastException to the caller.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        try {
            SharedPreferences.Editor editor = edit();
            editor.putString(key, value);
            // commit() blocks until written and returns false on failure; the logged text is the
            // same whichever key was written.
            if (!editor.commit()) {
                logger.logMessage("SharedPreferencesHelperImp", "Persistent storage of generated device id failed!");
            }
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
        }
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        try {
            SharedPreferences.Editor editor = edit();
            // Unboxing a null Boolean throws NullPointerException inside the try, so it is logged
            // and nothing is written.
            editor.putBoolean(key, value);
            if (!editor.commit()) {
                logger.logMessage("SharedPreferencesHelperImp", "Persistent storage of generated device id failed!");
            }
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        try {
            SharedPreferences.Editor editor = edit();
            editor.remove(key);
            if (!editor.commit()) {
                logger.logMessage("SharedPreferencesHelperImp", "Persistent storage of accessToken failed!");
            }
        } catch (Throwable t) {
            logger.logError("SharedPreferencesHelperImp", t);
        }
    }
}
