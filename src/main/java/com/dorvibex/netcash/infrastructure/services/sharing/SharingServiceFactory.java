/*
 * Provider that builds a new SharingServiceImpl on each get(), using the FileStorage currently
 * supplied by the wrapped provider. create and newInstance are static shortcuts for the same
 * construction.
 */
package com.dorvibex.netcash.infrastructure.services.sharing;

import app.storage.FileStorage;

import javax.inject.Provider;

public final class SharingServiceFactory implements Provider {
    private final Provider<FileStorage> fileLocatorProvider;

    public SharingServiceFactory(Provider<FileStorage> fileLocatorProvider) {
        this.fileLocatorProvider = fileLocatorProvider;
    }

    public static SharingServiceFactory create(Provider<FileStorage> fileLocatorProvider) {
        return new SharingServiceFactory(fileLocatorProvider);
    }

    public static SharingServiceImpl newInstance(FileStorage fileLocator) {
        return new SharingServiceImpl(fileLocator);
    }

    @Override
    public SharingServiceImpl get() {
        return newInstance(fileLocatorProvider.get());
    }
}
