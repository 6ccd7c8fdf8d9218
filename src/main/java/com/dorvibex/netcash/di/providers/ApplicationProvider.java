/*
 * Supplies the NetCashApplication held by AppModule and fails fast with a NullPointerException if
 * the module returns null. get() caches nothing and forwards to the static provideApplication,
 * which a caller can also use directly with any AppModule.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.NetCashApplication;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider<NetCashApplication> {
    private final AppModule module;

    public ApplicationProvider(AppModule appModule2) {
        this.module = appModule2;
    }

    public static ApplicationProvider create(AppModule module) {
        return new ApplicationProvider(module);
    }

    @Override
    public NetCashApplication get() {
        return provideApplication(this.module);
    }

    public static NetCashApplication provideApplication(AppModule appModule2) {
        return (NetCashApplication) Preconditions.checkNotNull(appModule2.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
