/*
 * Supplies a FileStorage for injection. get() gathers a Context and a Logger from two providers
 * and passes both to NetcashModule.provideCompassDatabase, rejecting a null result. Nothing is
 * cached, so each get() repeats the lookups and the module call.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import app.core.log.Logger;

import app.storage.FileStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileStorageFactory implements Provider<FileStorage> {
  private final NetcashModule module;

  private final Provider<Context> contextProvider;

  /**
   * Second dependency; queried after the Context provider on each get().
   */
  private final Provider<Logger> loggerProvider;

  public FileStorageFactory(NetcashModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FileStorageFactory create(NetcashModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new FileStorageFactory(module, contextProvider, loggerProvider);
  }

  /**
   * The Logger arrives under the parameter name settings and is forwarded unchanged as the second
   * argument.
   */
  public static FileStorage provideHttpClient(NetcashModule instance, Context context,
      Logger settings) {
    return Preconditions.checkNotNull(instance.provideCompassDatabase(context, settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileStorage get() {
    // Java evaluates arguments left to right, so the Context provider runs before the Logger
    // provider; an exception from the first skips the second.
    return provideHttpClient(module, contextProvider.get(), loggerProvider.get());
  }
}
