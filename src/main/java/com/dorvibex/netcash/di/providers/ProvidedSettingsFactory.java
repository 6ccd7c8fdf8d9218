/*
 * Supplies an ActionDelegate by calling hostContract() on the ActivityModule stored at
 * construction. get() and the static provideSettings follow this one path.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.actions.ActionDelegate;

public final class ProvidedSettingsFactory implements Provider<ActionDelegate> {

    private final ActivityModule component;

    public ProvidedSettingsFactory(ActivityModule component) {
        this.component = component;
    }

    public static ProvidedSettingsFactory create(ActivityModule component) {
        return new ProvidedSettingsFactory(component);
    }

    public static ActionDelegate provideSettings(ActivityModule instance) {
        // If hostContract() returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(instance.hostContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActionDelegate get() {
        return provideSettings(component);
    }
}
