/*
 * Answers javax.inject.Provider requests for StatementTask. The constructor and create only record
 * the module and loadHistoryTaskProvider, and each get() fetches a LoadHistoryTask and passes it
 * through provideInstance.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.LoadHistoryTask;
import com.dorvibex.netcash.tasks2.StatementTask;

import javax.inject.Provider;

/**
 * Supplies StatementTask by passing the LoadHistoryTask from loadHistoryTaskProvider through
 * NetcashModule.provideTransaction.
 */
public final class TransactionFactory implements Provider<StatementTask> {
  private final NetcashModule module;
  private final Provider<LoadHistoryTask> loadHistoryTaskProvider;

  public TransactionFactory(NetcashModule module, Provider<LoadHistoryTask> provider) {
    this.module = module;
    loadHistoryTaskProvider = provider;
  }

  public static TransactionFactory create(NetcashModule module,
                                          Provider<LoadHistoryTask> provider) {
    return new TransactionFactory(module, provider);
  }

  public static StatementTask provideInstance(NetcashModule module, LoadHistoryTask transaction) {
    // provideTransaction returns transaction unchanged, so the StatementTask is the
    // LoadHistoryTask object itself, and only a null argument makes the check below throw.
    StatementTask result = module.provideTransaction(transaction);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public StatementTask get() {
    return provideInstance(module, loadHistoryTaskProvider.get());
  }
}
