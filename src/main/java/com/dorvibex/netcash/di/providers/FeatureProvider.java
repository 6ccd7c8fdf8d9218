/*
 * Supplies a RemoteStatementSource backed by RemoteStatementSourceImpl. get() pulls the
 * implementation from the injected provider and passes it to the static provideFeature. That
 * method registers it with RepositoryModule.bindRemoteStatementSource and returns the same
 * instance as the interface type.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.statement.image.factory.RemoteStatementSource;
import com.dorvibex.netcash.statement.image.factory.RemoteStatementSourceImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureProvider implements Provider<RemoteStatementSource> {
    private final RepositoryModule module;
    private final Provider<RemoteStatementSourceImpl> provider;

    public FeatureProvider(RepositoryModule repositoryModule, Provider<RemoteStatementSourceImpl> provider2) {
        this.module = repositoryModule;
        this.provider = provider2;
    }

    public static FeatureProvider create(RepositoryModule module2, Provider<RemoteStatementSourceImpl> provider2) {
        return new FeatureProvider(module2, provider2);
    }

    @Override
    public RemoteStatementSource get() {
        // The provider is queried on every get(), and no instance is kept in this class.
        return provideFeature(this.module, (RemoteStatementSourceImpl) this.provider.get());
    }

    public static RemoteStatementSource provideFeature(RepositoryModule repositoryModule, RemoteStatementSourceImpl remoteStatementSourceImpl) {
        repositoryModule.bindRemoteStatementSource(remoteStatementSourceImpl);
        // The value checked is the incoming implementation, so a null from the provider surfaces
        // here as a NullPointerException with this message.
        return (RemoteStatementSource) Preconditions.checkNotNull(remoteStatementSourceImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
