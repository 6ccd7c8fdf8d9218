/*
 * Produces a StartupContract on demand: get() takes a StartupPresenter from the injected provider
 * and passes it to StartupBindingModule.bindStartupStateInput, which hands the same object back
 * under the contract type. provideStartupState is static so it can be used directly by callers
 * that already hold a presenter.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.presentation.startup.presenter.StartupContract;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupStateFactory implements Provider {
    private final StartupBindingModule module;
    /**
     * Queried on each get(); no presenter is kept here, so reuse across calls comes from this
     * provider.
     */
    private final Provider<StartupPresenter> dependencyProvider;

    public StartupStateFactory(StartupBindingModule startupBindingModule, Provider<StartupPresenter> provider) {
        this.module = startupBindingModule;
        this.dependencyProvider = provider;
    }

    public static StartupStateFactory create(StartupBindingModule startupBindingModule, Provider<StartupPresenter> provider) {
        return new StartupStateFactory(startupBindingModule, provider);
    }

    public static StartupContract provideStartupState(StartupBindingModule startupBindingModule, StartupPresenter startupPresenter) {
        // A null result from the module makes checkNotNull throw NullPointerException with this
        // message.
        return (StartupContract) Preconditions.checkNotNull(startupBindingModule.bindStartupStateInput(startupPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StartupContract get() {
        return provideStartupState(this.module, this.dependencyProvider.get());
    }
}
