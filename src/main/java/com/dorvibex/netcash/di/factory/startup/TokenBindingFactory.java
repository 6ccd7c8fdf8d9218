/*
 * Supplies a TokenTask on demand: get() fetches a DateLoadTask from the injected provider and
 * hands it to RepositoryBindingModule.bindTokenInfo, which returns that object unchanged as a
 * TokenTask. provideTokenInfo is static for callers that already hold a DateLoadTask.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.DateLoadTask;
import com.dorvibex.netcash.startup.tasks.TokenTask;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Asked on each get() call without caching, so this provider controls whether tasks are
     * reused.
     */
    private final Provider<DateLoadTask> dependencyProvider;

    public TokenBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<DateLoadTask> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static TokenBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<DateLoadTask> provider) {
        return new TokenBindingFactory(repositoryBindingModule, provider);
    }

    public static TokenTask provideTokenInfo(RepositoryBindingModule repositoryBindingModule, DateLoadTask dateLoadTask) {
        // Throws NullPointerException with this message if the module yields null; a task D
        // otherwise comes back as D itself.
        return (TokenTask) Preconditions.checkNotNull(repositoryBindingModule.bindTokenInfo(dateLoadTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TokenTask get() {
        return provideTokenInfo(this.module, this.dependencyProvider.get());
    }
}
