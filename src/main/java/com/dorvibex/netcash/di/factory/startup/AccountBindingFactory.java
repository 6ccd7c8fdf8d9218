/*
 * Provides an EntityTask on demand by taking an EntityLoadTask from the injected provider and
 * passing it to RepositoryBindingModule.bindAccount, which returns the same object under the
 * interface type. provideAccount is static, so callers that already hold the task can use it
 * directly, while get() chains provider, module and null check.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.EntityLoadTask;
import com.dorvibex.netcash.startup.tasks.EntityTask;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Read on each get() with no caching in this class, so any reuse of EntityLoadTask instances
     * comes from this provider.
     */
    private final Provider<EntityLoadTask> dependencyProvider;

    public AccountBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<EntityLoadTask> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static AccountBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<EntityLoadTask> provider) {
        return new AccountBindingFactory(repositoryBindingModule, provider);
    }

    public static EntityTask provideAccount(RepositoryBindingModule repositoryBindingModule, EntityLoadTask entityLoadTask) {
        // Throws NullPointerException with this message if the module yields null; otherwise, for
        // a task T, the result is T itself.
        return (EntityTask) Preconditions.checkNotNull(repositoryBindingModule.bindAccount(entityLoadTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EntityTask get() {
        return provideAccount(this.module, this.dependencyProvider.get());
    }
}
