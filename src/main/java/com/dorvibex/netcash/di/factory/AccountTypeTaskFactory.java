/*
 * Turns an AccountLoadTask into an AccountTypeTask2 on demand. get() pulls the task from its
 * provider, passes it to the module's bindAccountTypeTask and rejects a null result.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.payment.resume.AccountLoadTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask2;

import javax.inject.Provider;

/**
 * Supplies the AccountTypeTask2 that CoreModule.bindAccountTypeTask makes from an AccountLoadTask.
 */
public final class AccountTypeTaskFactory implements Provider<AccountTypeTask2> {
  private final CoreModule module;

  private final Provider<AccountLoadTask> provider;

  public AccountTypeTaskFactory(CoreModule module, Provider<AccountLoadTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountTypeTaskFactory create(CoreModule module, Provider<AccountLoadTask> provider) {
    return new AccountTypeTaskFactory(module, provider);
  }

  public static AccountTypeTask2 provideAccountTypeTask(
      CoreModule instance, AccountLoadTask accountTypeTask) {
    AccountTypeTask2 task = instance.bindAccountTypeTask(accountTypeTask);
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    return task;
  }

  @Override
  public AccountTypeTask2 get() {
    // Asks the provider for an AccountLoadTask on each call; this factory caches nothing.
    return provideAccountTypeTask(module, provider.get());
  }
}
