/*
 * Supplies an AccountFilterTask by taking an AccountListLoader from the injected provider, passing
 * it to CoreModule.registerAccountFilter, and returning that same loader, so AccountListLoader has
 * to stay assignable to AccountFilterTask.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.AccountFilterTask;
import com.dorvibex.netcash.payment.resume.AccountListLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFilterTaskFactory implements Provider<AccountFilterTask> {
  private final CoreModule module;

  private final Provider<AccountListLoader> provider;

  public AccountFilterTaskFactory(CoreModule module, Provider<AccountListLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountFilterTask get() {
    return provideAccountInfo(module, provider.get());
  }

  public static AccountFilterTaskFactory create(CoreModule module,
      Provider<AccountListLoader> provider) {
    return new AccountFilterTaskFactory(module, provider);
  }

  public static AccountFilterTask provideAccountInfo(CoreModule instance,
      AccountListLoader provider) {
    // The module call runs before the null check, so a null loader reaches registerAccountFilter
    // before checkNotNull throws NullPointerException; anything the call returns is not used.
    instance.registerAccountFilter(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
