/*
 * Turns each SearchItemsTask drawn from the wrapped provider into the FilterableTask that a
 * javax.inject.Provider caller asks for. The static provideInstance does the module call and the
 * null guard, so it can also be used without a factory instance.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.FilterableTask;
import com.dorvibex.netcash.tasks2.SearchItemsTask;

import javax.inject.Provider;

/**
 * Supplies FilterableTask by passing the SearchItemsTask from searchItemsTaskProvider through
 * NetcashModule.provideBalance.
 */
public final class BalanceFactory implements Provider<FilterableTask> {
  private final NetcashModule module;
  private final Provider<SearchItemsTask> searchItemsTaskProvider;

  public BalanceFactory(NetcashModule module,
                               Provider<SearchItemsTask> provider) {
    this.module = module;
    searchItemsTaskProvider = provider;
  }

  public static BalanceFactory create(NetcashModule module,
                                           Provider<SearchItemsTask> provider) {
    return new BalanceFactory(module, provider);
  }

  public static FilterableTask provideInstance(NetcashModule module, SearchItemsTask balance) {
    // provideBalance returns balance as is, so a null result can only come from a null balance
    // argument.
    FilterableTask result = module.provideBalance(balance);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public FilterableTask get() {
    return provideInstance(module, searchItemsTaskProvider.get());
  }
}
