/*
 * Supplies the Android Resources object from AppModule.provideResources. get() keeps nothing and
 * forwards to the static provideResources on each call. That method returns the module's object,
 * or throws NullPointerException with the message below on null.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesProvider implements Provider<Resources> {
    private final AppModule module;

    public ResourcesProvider(AppModule appModule2) {
        this.module = appModule2;
    }

    public static ResourcesProvider create(AppModule module2) {
        return new ResourcesProvider(module2);
    }

    @Override
    public Resources get() {
        return provideResources(this.module);
    }

    public static Resources provideResources(AppModule appModule2) {
        return (Resources) Preconditions.checkNotNull(appModule2.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
