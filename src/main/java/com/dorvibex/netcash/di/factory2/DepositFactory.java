/*
 * Maps a DecisioningTask to the ListResultSink type for javax.inject.Provider callers. get()
 * fetches a task from decisioningListTaskProvider, and provideInstance routes it through
 * NetcashModule.provideDeposit and refuses a null result.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DecisioningTask;
import com.dorvibex.netcash.tasks2.ListResultSink;

import javax.inject.Provider;

public final class DepositFactory implements Provider<ListResultSink> {
  private final NetcashModule module;
  private final Provider<DecisioningTask> decisioningListTaskProvider;

  public DepositFactory(NetcashModule module, Provider<DecisioningTask> provider) {
    this.module = module;
    decisioningListTaskProvider = provider;
  }

  public static DepositFactory create(NetcashModule module,
                                                       Provider<DecisioningTask> provider) {
    return new DepositFactory(module, provider);
  }

  public static ListResultSink provideInstance(NetcashModule module,
                                                             DecisioningTask deposit) {
    // provideDeposit returns deposit itself, so the sink handed out is the same DecisioningTask
    // object, and only a null deposit trips the check below.
    ListResultSink result = module.provideDeposit(deposit);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ListResultSink get() {
    return provideInstance(module, decisioningListTaskProvider.get());
  }
}
