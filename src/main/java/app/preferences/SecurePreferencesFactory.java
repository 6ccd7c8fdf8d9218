/*
 * Provider that assembles a SecurePreferencesImp from a Cryptor, a PreferencesStore, a Logger and
 * a HexCodec, each drawn from its provider when get() runs. Every get() call yields a new
 * instance; create() wraps the four providers and newInstance() builds directly from ready
 * dependencies.
 */
package app.preferences;

import app.codec.hex.HexCodec;
import app.core.log.Logger;
import app.crypto.Cryptor;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SecurePreferencesFactory implements Provider<SecurePreferencesImp> {
    private final Provider<Cryptor> cipherProvider;

    private final Provider<PreferencesStore> preferencesProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<HexCodec> encoderProvider;

    public SecurePreferencesFactory(Provider<Cryptor> cipherProvider,
                                    Provider<PreferencesStore> preferencesProvider,
                                    Provider<Logger> loggerProvider,
                                    Provider<HexCodec> encoderProvider) {
        this.cipherProvider = cipherProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.encoderProvider = encoderProvider;
    }

    @Override
    public SecurePreferencesImp get() {
        // Providers are asked in constructor-argument order each time, so sharing of the
        // dependencies depends on what each provider returns.
        return newInstance(cipherProvider.get(), preferencesProvider.get(), loggerProvider.get(), encoderProvider.get());
    }

    public static SecurePreferencesFactory create(Provider<Cryptor> cipherProvider,
                                                  Provider<PreferencesStore> preferencesProvider,
                                                  Provider<Logger> loggerProvider,
                                                  Provider<HexCodec> encoderProvider) {
        return new SecurePreferencesFactory(cipherProvider, preferencesProvider, loggerProvider, encoderProvider);
    }

    /**
     * Argument order cipher, store, logger, encoder matches the SecurePreferencesImp constructor.
     */
    public static SecurePreferencesImp newInstance(Cryptor cipher, PreferencesStore preferences, Logger logger, HexCodec encoder) {
        return new SecurePreferencesImp(cipher, preferences, logger, encoder);
    }
}
