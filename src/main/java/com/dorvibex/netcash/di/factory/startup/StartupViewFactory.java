/*
 * Yields a SessionPresenterContract on demand: get() asks the injected provider for a
 * SessionPresenter and passes it to StartupBindingModule.bindStartupViewInput, which returns that
 * presenter unchanged. The static provideStartupView holds the cast and null check, so it also
 * serves callers that already have a presenter.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenterContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupViewFactory implements Provider {
    private final StartupBindingModule module;
    /**
     * Consulted every time get() runs and never cached, so this provider decides whether calls
     * share a presenter.
     */
    private final Provider<SessionPresenter> dependencyProvider;

    public StartupViewFactory(StartupBindingModule startupBindingModule, Provider<SessionPresenter> provider) {
        this.module = startupBindingModule;
        this.dependencyProvider = provider;
    }

    public static StartupViewFactory create(StartupBindingModule startupBindingModule, Provider<SessionPresenter> provider) {
        return new StartupViewFactory(startupBindingModule, provider);
    }

    public static SessionPresenterContract provideStartupView(StartupBindingModule startupBindingModule, SessionPresenter sessionPresenter) {
        // For a presenter S, the value returned is S itself typed as SessionPresenterContract; a
        // null instead throws NullPointerException with this message.
        return (SessionPresenterContract) Preconditions.checkNotNull(startupBindingModule.bindStartupViewInput(sessionPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionPresenterContract get() {
        return provideStartupView(this.module, this.dependencyProvider.get());
    }
}
