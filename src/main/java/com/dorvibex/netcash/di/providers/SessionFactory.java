/*
 * Supplies a PdfUtils that NetcashModule.provideSavedFileStore builds from a Logger, a FileStorage
 * and an Android Context. get() draws one value from each of the three providers and passes them,
 * with the stored module, to the static provideSession. The module's result is null-checked, so a
 * null from the module surfaces as a NullPointerException rather than a null PdfUtils.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import android.content.Context;

import app.core.log.Logger;
import app.pdf.PdfUtils;
import app.storage.FileStorage;

import javax.inject.Provider;

public final class SessionFactory
  implements Provider
{
  private final NetcashModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<FileStorage> fileStorageProvider;
  private final Provider<Context> contextProvider;
  
  public SessionFactory(NetcashModule paramSessionModule, Provider<Logger> loggerProvider, Provider<FileStorage> fileStorageProvider, Provider<Context> contextProvider)
  {
    this.module = paramSessionModule;
    this.loggerProvider = loggerProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.contextProvider = contextProvider;
  }
  
  public static SessionFactory create(NetcashModule paramSessionModule, Provider<Logger> loggerProvider, Provider<FileStorage> fileStorageProvider, Provider<Context> contextProvider)
  {
    return new SessionFactory(paramSessionModule, loggerProvider, fileStorageProvider, contextProvider);
  }
  
  public static PdfUtils provideSession(NetcashModule paramSessionModule, Logger paramLogger, FileStorage paramFileStorage, Context paramContext)
  {
    PdfUtils pdfUtils = paramSessionModule.provideSavedFileStore(paramLogger, paramFileStorage, paramContext);
    Preconditions.checkNotNull(pdfUtils, "Cannot return null from a non-@Nullable @Provides method");
    return (PdfUtils)pdfUtils;
  }
  
  @Override
  public PdfUtils get()
  {
    // Each call asks all three providers again. Whether the Logger, FileStorage or Context is
    // shared across calls depends on those providers.
    return provideSession(this.module, this.loggerProvider.get(), this.fileStorageProvider.get(), this.contextProvider.get());
  }
}
