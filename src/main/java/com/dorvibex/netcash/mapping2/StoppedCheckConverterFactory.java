/*
 * Creates StoppedCheckConverter objects around a StoppedCheckMapper drawn from the supplied
 * provider.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class StoppedCheckConverterFactory implements Provider<StoppedCheckConverter> {
    private final Provider<StoppedCheckMapper> mapperProvider;

    public StoppedCheckConverterFactory(Provider<StoppedCheckMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static StoppedCheckConverterFactory create(Provider<StoppedCheckMapper> mapperProvider) {
        return new StoppedCheckConverterFactory(mapperProvider);
    }

    /**
     * Builds a converter directly from a mapper that has already been resolved.
     */
    public static StoppedCheckConverter createInstance(StoppedCheckMapper mapper) {
        return new StoppedCheckConverter(mapper);
    }

    @Override
    public StoppedCheckConverter get() {
        // The mapper is resolved at call time, and every get returns a new converter.
        return createInstance(mapperProvider.get());
    }
}
