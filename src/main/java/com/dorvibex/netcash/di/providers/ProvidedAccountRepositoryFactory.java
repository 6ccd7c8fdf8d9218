/*
 * Supplies an AccountRepository by handing the AccountRepositoryImpl from apiProvider to
 * RepositoryModule and returning that same object. get() resolves apiProvider again on each call,
 * so whether instances are shared depends on that provider.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.paging.repository.AccountRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedAccountRepositoryFactory implements Provider {
  private final RepositoryModule module;

  private final javax.inject.Provider<AccountRepositoryImpl> apiProvider;

  public ProvidedAccountRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<AccountRepositoryImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static ProvidedAccountRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<AccountRepositoryImpl> apiProvider) {
    return new ProvidedAccountRepositoryFactory(module, apiProvider);
  }

  public static AccountRepository provideAccountRepository(RepositoryModule instance, AccountRepositoryImpl api) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.bindClientApi(api);
    // The module call comes before this check, so a null api reaches bindClientApi first and only
    // then fails here with NullPointerException.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, apiProvider.get());
  }
}
