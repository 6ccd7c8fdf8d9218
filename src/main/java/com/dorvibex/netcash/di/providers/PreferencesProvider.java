/*
 * Supplies the SharedPreferences held by AppModule.provideSharedPreferences. get() does no caching
 * and forwards to the static providePreferences. That method returns the module's object, or
 * throws NullPointerException with the message below if the module returns null.
 */
package com.dorvibex.netcash.di.providers;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider<SharedPreferences> {
    private final AppModule module;

    public PreferencesProvider(AppModule appModule2) {
        this.module = appModule2;
    }

    public static PreferencesProvider create(AppModule module2) {
        return new PreferencesProvider(module2);
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(this.module);
    }

    public static SharedPreferences providePreferences(AppModule appModule2) {
        return (SharedPreferences) Preconditions.checkNotNull(appModule2.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
