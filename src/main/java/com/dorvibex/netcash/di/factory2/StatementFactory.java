/*
 * Exposes TransactionFilterTask as TransactionFilterContract. get() takes a task from
 * transactionFilterTaskProvider, and provideInstance routes it through
 * NetcashModule.provideStatement, rejecting null.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.tasks2.TransactionFilterTask;

import javax.inject.Provider;

public final class StatementFactory implements Provider<TransactionFilterContract> {
  private final NetcashModule module;
  private final Provider<TransactionFilterTask> transactionFilterTaskProvider;

  public StatementFactory(NetcashModule module, Provider<TransactionFilterTask> provider) {
    this.module = module;
    transactionFilterTaskProvider = provider;
  }

  public static StatementFactory create(NetcashModule module,
                                        Provider<TransactionFilterTask> provider) {
    return new StatementFactory(module, provider);
  }

  public static TransactionFilterContract provideInstance(NetcashModule module, TransactionFilterTask statement) {
    // provideStatement returns statement itself, so the contract handed out is the same filter
    // task object.
    TransactionFilterContract result = module.provideStatement(statement);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public TransactionFilterContract get() {
    // No instance is cached here; the filter task provider decides whether repeated calls share an
    // object.
    return provideInstance(module, transactionFilterTaskProvider.get());
  }
}
