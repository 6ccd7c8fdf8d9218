/*
 * Provides an AccountTask on demand: get() obtains a VersionChecker from the injected provider and
 * hands it to RepositoryBindingModule.bindProfileSource, which returns that same object as an
 * AccountTask. The static provideProfileSource carries the conversion and null check for callers
 * that already hold a VersionChecker.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.AccountTask;
import com.dorvibex.netcash.startup.tasks.VersionChecker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileSourceBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Called once per get(); no instance is kept here, so sharing between calls depends on this
     * provider.
     */
    private final Provider<VersionChecker> dependencyProvider;

    public ProfileSourceBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<VersionChecker> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static ProfileSourceBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<VersionChecker> provider) {
        return new ProfileSourceBindingFactory(repositoryBindingModule, provider);
    }

    public static AccountTask provideProfileSource(RepositoryBindingModule repositoryBindingModule, VersionChecker versionChecker) {
        // If the module returned null, checkNotNull throws NullPointerException with the message,
        // so a null AccountTask never escapes.
        return (AccountTask) Preconditions.checkNotNull(repositoryBindingModule.bindProfileSource(versionChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountTask get() {
        return provideProfileSource(this.module, this.dependencyProvider.get());
    }
}
