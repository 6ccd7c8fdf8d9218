/*
 * Supplies an AccountsSource for injection. get() takes an AccountsRepository from its provider
 * and passes it to RepositoryModule.bindBalanceApi, rejecting a null result. The static methods
 * allow building the factory or running the provision without an instance.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.accounts.repository.AccountsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObserverFactory implements Provider<AccountsSource> {
  private final RepositoryModule module;

  /**
   * Asked for an AccountsRepository on each get(), with no caching here.
   */
  private final Provider<AccountsRepository> sourceProvider;

  public ObserverFactory(RepositoryModule module,
      Provider<AccountsRepository> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ObserverFactory create(RepositoryModule module,
      Provider<AccountsRepository> sourceProvider) {
    return new ObserverFactory(module, sourceProvider);
  }

  public static AccountsSource provideObserver(RepositoryModule instance,
      AccountsRepository source) {
    // Throws NullPointerException with the message below if bindBalanceApi returns null.
    return Preconditions.checkNotNull(instance.bindBalanceApi(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountsSource get() {
    return provideObserver(module, sourceProvider.get());
  }
}
