/*
 * Supplies a MultiAccountView on demand: get() pulls a MultiAccountPresenter from the injected
 * provider and passes it to ProviderModule.bindMultiAccountView. The static provideSettings holds
 * that conversion and its null check, so a caller that already holds a presenter can skip the
 * provider.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.MultiAccountPresenter;
import com.dorvibex.netcash.operate.presenter.MultiAccountView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientProvidesFactory implements Provider {
    private final ProviderModule module;
    /**
     * Queried on every get() call and never cached here, so whether repeated calls share one
     * presenter depends only on this provider.
     */
    private final Provider<MultiAccountPresenter> dependencyProvider;

    public ClientProvidesFactory(ProviderModule module, Provider<MultiAccountPresenter> provider) {
        this.module = module;
        this.dependencyProvider = provider;
    }

    public static ClientProvidesFactory create(ProviderModule module, Provider<MultiAccountPresenter> provider) {
        return new ClientProvidesFactory(module, provider);
    }

    public static MultiAccountView provideSettings(ProviderModule module, MultiAccountPresenter multiAccountPresenter) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so a non-null view is the only possible result.
        return (MultiAccountView) Preconditions.checkNotNull(module.bindMultiAccountView(multiAccountPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MultiAccountView get() {
        return provideSettings(this.module, this.dependencyProvider.get());
    }
}
