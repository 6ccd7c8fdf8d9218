/*
 * Builds a FileCache by resolving FileStorage and Logger from their providers and passing both to
 * NetcashModule.provideFileCache. get() resolves them fresh on each call. provideJob accepts
 * values that are already resolved, and a null FileCache from the module is rejected.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.commons.util.filecache.FileCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.log.Logger;
import app.storage.FileStorage;

public final class ProvidedJobFactory implements Provider<FileCache> {

    private final NetcashModule module;
   private final Provider<FileStorage> fileStorageProvider;
   private final Provider<Logger> loggerProvider;

    /**
     * provider is the FileStorage source and provider2 the Logger source.
     */
    public ProvidedJobFactory(NetcashModule module, Provider<FileStorage> provider, Provider<Logger> provider2) {
        this.module = module;
        this.fileStorageProvider = provider;
        this.loggerProvider = provider2;

    }

    public static ProvidedJobFactory create(NetcashModule module, Provider<FileStorage> provider, Provider<Logger> provider2) {
        return new ProvidedJobFactory(module, provider, provider2);
    }

    public static FileCache provideJob(NetcashModule instance, FileStorage fileStorage, Logger analytics) {
        return Preconditions.checkNotNull(instance.provideFileCache(fileStorage, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FileCache get() {
        // FileStorage is requested before Logger on every call.
        return provideJob(module, fileStorageProvider.get(), loggerProvider.get());
    }
}
