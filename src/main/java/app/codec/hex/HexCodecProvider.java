/*
 * Supplies HexCodecImpl instances for dependency injection. create wraps a Logger provider, and
 * each get call builds a new codec via newInstance from a logger just obtained from that provider.
 */
package app.codec.hex;

import app.core.log.Logger;

import javax.inject.Provider;

public final class HexCodecProvider implements Provider {

    private final Provider<Logger> loggerProvider;

    public HexCodecProvider(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static HexCodecProvider create(Provider<Logger> loggerProvider) {
        return new HexCodecProvider(loggerProvider);
    }

    public static HexCodecImpl newInstance(Logger logger) {
        return new HexCodecImpl(logger);
    }

    @Override
    public HexCodecImpl get() {
        return newInstance(loggerProvider.get());
    }
}
