/*
 * Supplies a StartupPresenterContract on demand: get() pulls a ConnectionErrorPresenter from the
 * injected provider and passes it to StartupBindingModule.bindStartupPresenterInput, which returns
 * that presenter unchanged. The static provideStartupPresenter carries the conversion and null
 * check so callers already holding the presenter can skip the provider.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.presentation.startup.presenter.ConnectionErrorPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenterContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupPresenterFactory implements Provider {
    private final StartupBindingModule module;
    /**
     * Asked again on each get(); this class stores no presenter, so instance sharing depends on
     * this provider.
     */
    private final Provider<ConnectionErrorPresenter> dependencyProvider;

    public StartupPresenterFactory(StartupBindingModule startupBindingModule, Provider<ConnectionErrorPresenter> provider) {
        this.module = startupBindingModule;
        this.dependencyProvider = provider;
    }

    public static StartupPresenterFactory create(StartupBindingModule startupBindingModule, Provider<ConnectionErrorPresenter> provider) {
        return new StartupPresenterFactory(startupBindingModule, provider);
    }

    public static StartupPresenterContract provideStartupPresenter(StartupBindingModule startupBindingModule, ConnectionErrorPresenter connectionErrorPresenter) {
        // For a presenter P, the result is P itself typed as StartupPresenterContract; a null from
        // the module raises NullPointerException with this message.
        return (StartupPresenterContract) Preconditions.checkNotNull(startupBindingModule.bindStartupPresenterInput(connectionErrorPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StartupPresenterContract get() {
        return provideStartupPresenter(this.module, this.dependencyProvider.get());
    }
}
