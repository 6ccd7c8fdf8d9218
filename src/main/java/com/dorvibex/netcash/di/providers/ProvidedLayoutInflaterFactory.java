/*
 * Supplies a LayoutInflater taken from ActivityModule.layoutInflater(). get() forwards the stored
 * module to the static provideLayoutInflater, so the inflater comes from whatever that module
 * holds.
 */
package com.dorvibex.netcash.di.providers;

import android.view.LayoutInflater;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedLayoutInflaterFactory implements Provider<LayoutInflater> {

    private final ActivityModule component;

    public ProvidedLayoutInflaterFactory(ActivityModule component) {
        this.component = component;
    }

    public static ProvidedLayoutInflaterFactory create(ActivityModule component) {
        return new ProvidedLayoutInflaterFactory(component);
    }

    public static LayoutInflater provideLayoutInflater(ActivityModule instance) {
        // A null inflater from the module throws here instead of reaching the class being
        // injected.
        return Preconditions.checkNotNull(instance.layoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LayoutInflater get() {
        return provideLayoutInflater(component);
    }
}
