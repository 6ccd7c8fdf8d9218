/*
 * Supplies an OperatePlaceholderView backed by the DefaultOperatePresenter drawn from the provider
 * on each get(). The presenter goes to bindOperatePlaceholderView and is then returned unchanged.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.DefaultOperatePresenter;
import com.dorvibex.netcash.operate.presenter.OperatePlaceholderView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogFactory implements Provider<OperatePlaceholderView> {
    private final ProviderModule module;
    private final Provider<DefaultOperatePresenter> provider;

    public CatalogFactory(ProviderModule module, Provider<DefaultOperatePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CatalogFactory create(ProviderModule module, Provider<DefaultOperatePresenter> provider) {
        return new CatalogFactory(module, provider);
    }

    public static OperatePlaceholderView provideCatalog(ProviderModule module, DefaultOperatePresenter presenter) {
        module.bindOperatePlaceholderView(presenter);
        // checkNotNull returns its argument when it is non-null and throws NullPointerException
        // with this message otherwise. The module call's result plays no part in what is returned.
        return (OperatePlaceholderView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperatePlaceholderView get() {
        return provideCatalog(module, provider.get());
    }
}
