/*
 * Supplies an OperateDialogView that is the DefaultTransactionPresenter itself. get() pulls one
 * presenter from the provider, passes it to bindOperateDialogView, then returns it. Nothing is
 * cached here, so the wrapped provider decides whether repeated get() calls share an instance.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.DefaultTransactionPresenter;
import com.dorvibex.netcash.operate.presenter.OperateDialogView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardServiceFactory implements Provider<OperateDialogView> {
    private final ProviderModule module;
    private final Provider<DefaultTransactionPresenter> provider;

    public CardServiceFactory(ProviderModule module, Provider<DefaultTransactionPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CardServiceFactory create(ProviderModule module, Provider<DefaultTransactionPresenter> provider) {
        return new CardServiceFactory(module, provider);
    }

    public static OperateDialogView provideCardService(ProviderModule module, DefaultTransactionPresenter presenter) {
        // Runs before the null check, so a null presenter reaches the module before checkNotNull
        // throws NullPointerException.
        module.bindOperateDialogView(presenter);
        return (OperateDialogView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperateDialogView get() {
        return provideCardService(module, provider.get());
    }
}
