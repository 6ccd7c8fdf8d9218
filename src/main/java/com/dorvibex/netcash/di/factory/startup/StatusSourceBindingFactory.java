/*
 * Provides a VersionCheckListener on demand: get() takes a TokenFetchTask from the injected
 * provider and passes it to RepositoryBindingModule.bindStatusSource, which returns that same
 * object under the listener type. provideStatusSource is static, so callers already holding a
 * TokenFetchTask can apply the conversion and null check without this factory.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.TokenFetchTask;
import com.dorvibex.netcash.startup.tasks.VersionCheckListener;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusSourceBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Called once per get(); nothing is cached here, so sharing of TokenFetchTask instances rests
     * on this provider.
     */
    private final Provider<TokenFetchTask> dependencyProvider;

    public StatusSourceBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<TokenFetchTask> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static StatusSourceBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<TokenFetchTask> provider) {
        return new StatusSourceBindingFactory(repositoryBindingModule, provider);
    }

    public static VersionCheckListener provideStatusSource(RepositoryBindingModule repositoryBindingModule, TokenFetchTask tokenFetchTask) {
        // checkNotNull throws NullPointerException with the message when the module returns null,
        // so the listener handed out is never null.
        return (VersionCheckListener) Preconditions.checkNotNull(repositoryBindingModule.bindStatusSource(tokenFetchTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersionCheckListener get() {
        return provideStatusSource(this.module, this.dependencyProvider.get());
    }
}
