/*
 * Supplies a DeviceCache by calling provideHistoryStore on the AdapterModule held since
 * construction. get() and the static provideAccountData share that path, and a null result fails
 * fast instead of being injected.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.devices.cache.DeviceCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedAccountDataFactory implements Provider<DeviceCache> {

    private final AdapterModule component;

    public ProvidedAccountDataFactory(AdapterModule component) {
        this.component = component;
    }

    public static ProvidedAccountDataFactory create(AdapterModule component) {
        return new ProvidedAccountDataFactory(component);
    }

    public static DeviceCache provideAccountData(AdapterModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideHistoryStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceCache get() {
        return provideAccountData(component);
    }
}
