/*
 * Provides a PortalTask on demand: get() pulls a PortalCheckTask from the injected provider and
 * hands it to RepositoryBindingModule.bindResultSource, which returns that same object as a
 * PortalTask. The conversion and its null check sit in the static provideResultSource, so callers
 * already holding a PortalCheckTask can skip the factory.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.PortalCheckTask;
import com.dorvibex.netcash.startup.tasks.PortalTask;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultSourceBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Queried every time get() runs; nothing is stored here, so reuse of PortalCheckTask instances
     * is up to this provider.
     */
    private final Provider<PortalCheckTask> dependencyProvider;

    public ResultSourceBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<PortalCheckTask> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static ResultSourceBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<PortalCheckTask> provider) {
        return new ResultSourceBindingFactory(repositoryBindingModule, provider);
    }

    public static PortalTask provideResultSource(RepositoryBindingModule repositoryBindingModule, PortalCheckTask portalCheckTask) {
        // checkNotNull throws NullPointerException with the message when the module yields null.
        return (PortalTask) Preconditions.checkNotNull(repositoryBindingModule.bindResultSource(portalCheckTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PortalTask get() {
        return provideResultSource(this.module, this.dependencyProvider.get());
    }
}
