/*
 * Supplies a PaymentCodeMapper implemented by DefaultPaymentCodeMapper. get() resolves the default
 * mapper from the injected provider and forwards it to the static provideSettings. That method
 * calls NetcashModule.bindTransfers with the mapper and returns the same mapper typed as the
 * interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.format.DefaultPaymentCodeMapper;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsProvider implements Provider<PaymentCodeMapper> {
    private final NetcashModule module;
    private final Provider<DefaultPaymentCodeMapper> provider;

    public SettingsProvider(NetcashModule netcashModule, Provider<DefaultPaymentCodeMapper> provider2) {
        this.module = netcashModule;
        this.provider = provider2;
    }

    public static SettingsProvider create(NetcashModule module2, Provider<DefaultPaymentCodeMapper> provider2) {
        return new SettingsProvider(module2, provider2);
    }

    @Override
    public PaymentCodeMapper get() {
        // Each get() asks the injected provider again, and this class stores no mapper.
        return provideSettings(this.module, (DefaultPaymentCodeMapper) this.provider.get());
    }

    public static PaymentCodeMapper provideSettings(NetcashModule netcashModule, DefaultPaymentCodeMapper defaultPaymentCodeMapper) {
        netcashModule.bindTransfers(defaultPaymentCodeMapper);
        // A null mapper from the provider throws here with this message.
        return (PaymentCodeMapper) Preconditions.checkNotNull(defaultPaymentCodeMapper, "Cannot return null from a non-@Nullable @Provides method");
    }
}
