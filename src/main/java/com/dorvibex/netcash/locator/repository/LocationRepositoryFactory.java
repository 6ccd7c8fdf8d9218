/*
 * Provider that builds LocationRepositoryImpl from a MessagesLocalDataSource, passed as the remote
 * source, and a FileLocalDataSource, passed as the local source. Each get() resolves both
 * providers and returns a new repository, so every instance gets its own freshly reset pagers.
 */
package com.dorvibex.netcash.locator.repository;

import javax.inject.Provider;

import com.dorvibex.netcash.files.local.FileLocalDataSource;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSource;

public final class LocationRepositoryFactory implements Provider<LocationRepositoryImpl> {
    private final Provider<MessagesLocalDataSource> remoteSourceProvider;
    private final Provider<FileLocalDataSource> localSourceProvider;

    public LocationRepositoryFactory(Provider<MessagesLocalDataSource> remoteSourceProvider, Provider<FileLocalDataSource> localSourceProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
    }

    @Override
    public LocationRepositoryImpl get() {
        // The argument order must match the constructor: remote source first, then local source.
        return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
    }

    public static LocationRepositoryFactory create(Provider<MessagesLocalDataSource> remoteSourceProvider, Provider<FileLocalDataSource> localSourceProvider) {
        return new LocationRepositoryFactory(remoteSourceProvider, localSourceProvider);
    }

    public static LocationRepositoryImpl newInstance(MessagesLocalDataSource remoteSource, FileLocalDataSource localSource) {
        return new LocationRepositoryImpl(remoteSource, localSource);
    }
}
