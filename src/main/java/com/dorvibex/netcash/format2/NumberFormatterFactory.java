package com.dorvibex.netcash.format2;

import com.dorvibex.netcash.shared.formatting.number.AmountFormatter;

import javax.inject.Provider;

/**
 * Raw Provider whose get() builds a new DefaultNumberFormatter on every call.
 */
public final class NumberFormatterFactory implements Provider {
    private final Provider<AmountFormatter> provider;

    public NumberFormatterFactory(
            Provider<AmountFormatter> provider
    ) {
        this.provider = provider;
    }

    public static NumberFormatterFactory create(
            Provider<AmountFormatter> provider
    ) {
        return new NumberFormatterFactory(provider);
    }

    public static DefaultNumberFormatter newInstance(
            AmountFormatter provider
    ) {
        return new DefaultNumberFormatter(provider);
    }

    @Override
    public DefaultNumberFormatter get() {
        // A fresh AmountFormatter is fetched from the provider each time, so instances are never
        // shared.
        return newInstance(this.provider.get());
    }
}
