/*
 * Presents DialogPresenterImpl as the DialogPresenter interface. get() requests an implementation
 * from dialogPresenterImplProvider, and provideUserA passes it to ActivityModule.uploadContract,
 * discards that call's result and returns the implementation itself after a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.tooltip.DialogPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedUserAFactory implements Provider<DialogPresenter> {

    private final ActivityModule component;
    private final Provider<DialogPresenterImpl> dialogPresenterImplProvider;

    /**
     * component is the ActivityModule whose uploadContract is called; provider supplies the
     * concrete presenter.
     */
    public ProvidedUserAFactory(ActivityModule component, Provider<DialogPresenterImpl> provider) {
        this.component = component;
        this.dialogPresenterImplProvider = provider;
    }

    public static ProvidedUserAFactory create(ActivityModule component, Provider<DialogPresenterImpl> provider) {
        return new ProvidedUserAFactory(component, provider);
    }

    public static DialogPresenter provideUserA(ActivityModule instance, DialogPresenterImpl dialogPresenterImpl) {
        // The binding method hands back the given instance.
        instance.uploadContract(dialogPresenterImpl);
        // The null check covers the presenter passed in, so a null from the provider fails here.
        return Preconditions.checkNotNull(dialogPresenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DialogPresenter get() {
        // A DialogPresenterImpl is requested from dialogPresenterImplProvider on every get(), so sharing depends
        // on that provider's scope.
        return provideUserA(component, dialogPresenterImplProvider.get());
    }
}
