/*
 * Supplies a MessagesLocalDataSource built from a FileCache and a Logger. get() fetches both from
 * their providers, RepositoryModule.provideFormStore creates the source, and provideLoan rejects a
 * null result. Both dependencies are fetched anew on every get(), and nothing is cached in this
 * class.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.commons.util.filecache.FileCache;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSource;
import app.core.log.Logger;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoanFactory implements Provider<MessagesLocalDataSource> {
  private final RepositoryModule module;

  // Source of the FileCache that is passed as the first argument to provideFormStore.
  private final Provider<FileCache> provider;

  private final Provider<Logger> loggerProvider;

  public LoanFactory(RepositoryModule module, Provider<FileCache> provider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.provider = provider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessagesLocalDataSource get() {
    return provideLoan(module, provider.get(), loggerProvider.get());
  }

  public static LoanFactory create(RepositoryModule module, Provider<FileCache> provider,
      Provider<Logger> loggerProvider) {
    return new LoanFactory(module, provider, loggerProvider);
  }

  public static MessagesLocalDataSource provideLoan(RepositoryModule module, FileCache fileCache,
      Logger logger) {
    MessagesLocalDataSource i = module.provideFormStore(fileCache, logger);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
