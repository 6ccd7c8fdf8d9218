/*
 * Provider that builds a new PreferencesStoreImp on each get(), drawing SharedPreferences and a
 * Logger from its providers at that moment.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.core.log.Logger;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PreferencesStoreFactory implements Provider<PreferencesStoreImp> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Logger> loggerProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider,
                                   Provider<Logger> loggerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PreferencesStoreImp get() {
        // Both dependencies are fetched fresh per call, so whether stores share them depends on
        // what the providers return.
        return newInstance(preferencesProvider.get(), loggerProvider.get());
    }

    public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider,
                                                 Provider<Logger> loggerProvider) {
        return new PreferencesStoreFactory(preferencesProvider, loggerProvider);
    }

    /**
     * Direct construction path; get() delegates here, so both routes build stores the same way.
     */
    public static PreferencesStoreImp newInstance(SharedPreferences preferences, Logger logger) {
        return new PreferencesStoreImp(preferences, logger);
    }
}
