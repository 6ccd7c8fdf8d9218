/*
 * Provides a ResumeSubmitTask backed by a ResumeSubmitWorker: the worker comes from implProvider,
 * goes through ServiceModule.bindTransactionMapper and is returned after a null check.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeSubmitWorker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindTransactionMapperFactory implements Provider<ResumeSubmitTask> {
  private final ServiceModule module;

  /**
   * Asked on each get(); this factory does not cache the worker.
   */
  private final Provider<ResumeSubmitWorker> implProvider;

  public BindTransactionMapperFactory(
      ServiceModule module, Provider<ResumeSubmitWorker> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ResumeSubmitTask get() {
    return bindTransactionMapper(module, implProvider.get());
  }

  public static BindTransactionMapperFactory create(
      ServiceModule module, Provider<ResumeSubmitWorker> implProvider) {
    // Stores the arguments without checking them.
    return new BindTransactionMapperFactory(module, implProvider);
  }

  public static ResumeSubmitTask bindTransactionMapper(
      ServiceModule instance, ResumeSubmitWorker impl) {
    // bindTransactionMapper returns impl, so the object returned below is the worker itself,
    // unchanged.
    instance.bindTransactionMapper(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
