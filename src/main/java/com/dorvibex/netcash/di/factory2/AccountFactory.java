/*
 * Adapts a CacheClearTask supplier into a javax.inject.Provider of DataLoadListener. get() pulls a
 * task from the wrapped provider and hands it to provideInstance, which routes it through
 * NetcashModule.provideAccount and rejects a null result.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.CacheClearTask;
import com.dorvibex.netcash.tasks2.DataLoadListener;

import javax.inject.Provider;

/**
 * Supplies DataLoadListener by passing a CacheClearTask through NetcashModule.provideAccount.
 */
public final class AccountFactory implements Provider<DataLoadListener> {
  private final NetcashModule module;
  private final Provider<CacheClearTask> cacheClearTaskProvider;

  public AccountFactory(NetcashModule module, Provider<CacheClearTask> provider) {
    this.module = module;
    cacheClearTaskProvider = provider;
  }

  public static AccountFactory create(NetcashModule module,
                                      Provider<CacheClearTask> provider) {
    return new AccountFactory(module, provider);
  }

  public static DataLoadListener provideInstance(NetcashModule module, CacheClearTask account) {
    // provideAccount returns its argument unchanged, so result is the same CacheClearTask object
    // typed as DataLoadListener, and the null check below fires only when a null task is passed
    // in.
    DataLoadListener result = module.provideAccount(account);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public DataLoadListener get() {
    return provideInstance(module, cacheClearTaskProvider.get());
  }
}
