/*
 * Supplies an AccountRepository by passing an AccountRemoteRepository from operativeProvider to
 * AdapterModule.bindAddressStore on each get(). provideOperative makes that call and throws
 * NullPointerException with the fixed message if the module returns null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.account.remote.AccountRemoteRepository;
import com.dorvibex.netcash.account.remote.AccountRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperativeFactory implements Provider<AccountRepository> {
  private final AdapterModule module;

  private final Provider<AccountRemoteRepository> operativeProvider;

  public OperativeFactory(AdapterModule module,
      Provider<AccountRemoteRepository> operativeProvider) {
    this.module = module;
    this.operativeProvider = operativeProvider;
  }

  public static OperativeFactory create(AdapterModule module,
      Provider<AccountRemoteRepository> operativeProvider) {
    return new OperativeFactory(module, operativeProvider);
  }

  public static AccountRepository provideOperative(AdapterModule instance,
      AccountRemoteRepository operative) {
    return Preconditions.checkNotNull(instance.bindAddressStore(operative), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountRepository get() {
    // No result is kept, so each call asks operativeProvider for a repository and the module for
    // the binding again.
    return provideOperative(module, operativeProvider.get());
  }
}
