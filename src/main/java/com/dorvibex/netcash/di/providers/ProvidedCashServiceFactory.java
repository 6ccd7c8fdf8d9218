/*
 * Builds a DeviceIdentity by resolving a Context, SharedPreferences, Logger and AppSettings from
 * their providers and passing them to NetcashModule.provideBmesPreferences. The providers are read
 * only when get() runs, in that argument order, so each call can see fresh dependencies. The
 * static provideCashService lets callers pass values they have already resolved, and a null result
 * from the module is rejected.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.context.DeviceIdentity;
import app.core.log.Logger;
import app.settings.AppSettings;

public final class ProvidedCashServiceFactory implements Provider<DeviceIdentity> {

    private final NetcashModule module;
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Logger> loggerProvider;

    private final Provider<AppSettings> appSettingsProvider;

    /**
     * Parameters map by position: provider is the Context source, provider1 the SharedPreferences
     * source, provider2 the Logger source and provider3 the AppSettings source.
     */
    public ProvidedCashServiceFactory(NetcashModule module, Provider<Context> provider, Provider<SharedPreferences> provider1, Provider<Logger> provider2, Provider<AppSettings> provider3) {
        this.module = module;
        this.contextProvider = provider;
        this.preferencesProvider = provider1;
        this.loggerProvider = provider2;
        this.appSettingsProvider = provider3;
    }

    public static ProvidedCashServiceFactory create(NetcashModule module, Provider<Context> provider, Provider<SharedPreferences> provider1, Provider<Logger> provider2, Provider<AppSettings> provider3) {
        return new ProvidedCashServiceFactory(module, provider, provider1, provider2, provider3);
    }

    public static DeviceIdentity provideCashService(NetcashModule instance, Context context, SharedPreferences sharedPreferences, Logger analytics, AppSettings tracking) {
        return Preconditions.checkNotNull(instance.provideBmesPreferences(context, sharedPreferences, analytics, tracking), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceIdentity get() {
        // Each get() calls every provider once, so whether instances are shared depends on those
        // providers' scopes.
        return provideCashService(this.module, contextProvider.get(), preferencesProvider.get(), loggerProvider.get(), appSettingsProvider.get());
    }
}
