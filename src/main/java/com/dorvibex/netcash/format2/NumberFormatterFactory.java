/*
 * Provider that builds a DefaultNumberFormatter around an amount formatter taken from an injected
 * provider. create wraps a provider, and newInstance builds directly from an amount formatter.
 */
package com.dorvibex.netcash.format2;

import javax.inject.Provider;

public final class NumberFormatterFactory implements Provider {
    private final Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> provider;

    public NumberFormatterFactory(
            Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> provider
    ) {
        this.provider = provider;
    }

    public static NumberFormatterFactory create(
            Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> provider
    ) {
        return new NumberFormatterFactory(provider);
    }

    /**
     * Lets callers that already hold an amount formatter skip the provider; get goes through it as
     * well.
     */
    public static DefaultNumberFormatter newInstance(
            com.dorvibex.netcash.formatter.number.NumberFormatter provider
    ) {
        return new DefaultNumberFormatter(provider);
    }

    @Override
    public DefaultNumberFormatter get() {
        // A fresh amount formatter is fetched from the provider each time, so instances are never
        // shared.
        return newInstance(this.provider.get());
    }
}
