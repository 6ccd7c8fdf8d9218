/*
 * Binds AccountSearchTask to the AccountSearchTaskImpl from inputProvider, passing each fetched
 * instance through NetcashModule.provideDocument before returning it unchanged.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.background.tasks.AccountSearchTaskImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<AccountSearchTaskImpl> inputProvider;

  public CacheProviderFactory(NetcashModule module, Provider<AccountSearchTaskImpl> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static CacheProviderFactory create(NetcashModule module, Provider<AccountSearchTaskImpl> inputProvider) {
    return new CacheProviderFactory(module, inputProvider);
  }

  /**
   * Only input is returned, so changing what provideDocument returns has no effect on this
   * binding. A null input is still passed to provideDocument and only then rejected by
   * checkNotNull with a NullPointerException.
   */
  public static AccountSearchTask provideCache(NetcashModule instance, AccountSearchTaskImpl input) {
    instance.provideDocument(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public AccountSearchTask get() {
    AccountSearchTask result = provideCache(module, inputProvider.get());
    return result;
  }
}
