/*
 * Binds SearchTask to a SearchTaskImpl: each get() fetches a fresh input from inputProvider, hands
 * it to NetcashModule.provideCheck, and returns that same input.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.SearchTask;
import com.dorvibex.netcash.tasks2.SearchTaskImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<SearchTaskImpl> inputProvider;

  public AccountProviderFactory(NetcashModule module, Provider<SearchTaskImpl> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static AccountProviderFactory create(NetcashModule module, Provider<SearchTaskImpl> inputProvider) {
    return new AccountProviderFactory(module, inputProvider);
  }

  /**
   * provideCheck runs before the null check, so it sees a null input too. Its return value is
   * dropped, and checkNotNull then throws NullPointerException with the message if input is null.
   */
  public static SearchTask provideAccount(NetcashModule instance, SearchTaskImpl input) {
    instance.provideCheck(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public SearchTask get() {
    SearchTask result = provideAccount(module, inputProvider.get());
    return result;
  }
}
