/*
 * Supplies the SelectionState from OperativeModule.provideSelectionState. get() holds no cached
 * value and forwards each call to the static provideMetrics. That method returns the module's
 * object, or throws NullPointerException with the message below when the module returns null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsProvider implements Provider<SelectionState> {
    private final OperativeModule module;

    public MetricsProvider(OperativeModule domainEntityModule) {
        this.module = domainEntityModule;
    }

    public static MetricsProvider create(OperativeModule module) {
        return new MetricsProvider(module);
    }

    @Override
    public SelectionState get() {
        return provideMetrics(this.module);
    }

    public static SelectionState provideMetrics(OperativeModule domainEntityModule) {
        return (SelectionState) Preconditions.checkNotNull(domainEntityModule.provideSelectionState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
