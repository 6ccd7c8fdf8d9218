/*
 * Yields a VersionTask on demand: get() fetches a VersionConfigTask from the injected provider and
 * passes it to RepositoryBindingModule.bindSession, which returns it unchanged under the interface
 * type. provideSession is static, so the cast and null check can also be applied to a task
 * obtained elsewhere.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.VersionConfigTask;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Read on each get() without caching, so sharing between calls is decided by this provider.
     */
    private final Provider<VersionConfigTask> dependencyProvider;

    public SessionBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<VersionConfigTask> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static SessionBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<VersionConfigTask> provider) {
        return new SessionBindingFactory(repositoryBindingModule, provider);
    }

    public static VersionTask provideSession(RepositoryBindingModule repositoryBindingModule, VersionConfigTask versionConfigTask) {
        // Throws NullPointerException with this message if the module returns null; a task V
        // otherwise comes back as V itself.
        return (VersionTask) Preconditions.checkNotNull(repositoryBindingModule.bindSession(versionConfigTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersionTask get() {
        return provideSession(this.module, this.dependencyProvider.get());
    }
}
