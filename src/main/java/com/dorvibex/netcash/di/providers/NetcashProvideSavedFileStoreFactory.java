package com.dorvibex.netcash.di.providers;

import android.content.Context;
import app.core.log.Logger;
import app.pdf.PdfUtils;
import app.storage.FileStorage;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetcashProvideSavedFileStoreFactory implements Provider<PdfUtils> {
  private final NetcashModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<Context> contextProvider;

  public NetcashProvideSavedFileStoreFactory(NetcashModule module, Provider<Logger> loggerProvider, Provider<FileStorage> fileStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfUtils get() {
    return provideSavedFileStore(module, loggerProvider.get(), fileStorageProvider.get(), contextProvider.get());
  }

  public static NetcashProvideSavedFileStoreFactory create(NetcashModule module, Provider<Logger> loggerProvider, Provider<FileStorage> fileStorageProvider, Provider<Context> contextProvider) {
    return new NetcashProvideSavedFileStoreFactory(module, loggerProvider, fileStorageProvider, contextProvider);
  }

  public static PdfUtils provideSavedFileStore(NetcashModule instance, Logger logger, FileStorage fileStorage, Context context) {
    return Preconditions.checkNotNull(instance.provideSavedFileStore(logger, fileStorage, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
