/*
 * Supplies a DocumentPresenterContract on demand by taking a DocumentEmailPresenter from the
 * injected provider and handing it to StartupBindingModule.bindStartupRouterInput, which returns
 * the same object. provideStartupRouter is static, so code with a presenter already in hand can
 * convert it without building this factory.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.presentation.startup.presenter.DocumentEmailPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentPresenterContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupRouterFactory implements Provider {
    private final StartupBindingModule module;
    /**
     * Fetched on every get() call with no caching here, so whether presenters are reused is this
     * provider's choice.
     */
    private final Provider<DocumentEmailPresenter> dependencyProvider;

    public StartupRouterFactory(StartupBindingModule startupBindingModule, Provider<DocumentEmailPresenter> provider) {
        this.module = startupBindingModule;
        this.dependencyProvider = provider;
    }

    public static StartupRouterFactory create(StartupBindingModule startupBindingModule, Provider<DocumentEmailPresenter> provider) {
        return new StartupRouterFactory(startupBindingModule, provider);
    }

    public static DocumentPresenterContract provideStartupRouter(StartupBindingModule startupBindingModule, DocumentEmailPresenter documentEmailPresenter) {
        // checkNotNull throws NullPointerException with this message on a null module result;
        // otherwise presenter D comes back as D.
        return (DocumentPresenterContract) Preconditions.checkNotNull(startupBindingModule.bindStartupRouterInput(documentEmailPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DocumentPresenterContract get() {
        return provideStartupRouter(this.module, this.dependencyProvider.get());
    }
}
