/*
 * Injection factory for PassthroughDetailTask. get resolves the scheduler and presenter providers
 * and passes them to newInstance, which constructs a new task on each call with no reference set.
 * create is a static shortcut for the constructor, and newInstance lets callers bypass the
 * providers.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class PassthroughDetailTaskProvider implements Provider {

  /**
   * Providers are kept rather than their values, so resolution happens on each get.
   */
  private final Provider<RequestScheduler> taskExecutorProvider;
  private final Provider<PendingPaymentsPresenter> reviewRepositoryProvider;

  public PassthroughDetailTaskProvider(Provider<RequestScheduler> taskExecutorProvider,
      Provider<PendingPaymentsPresenter> reviewRepositoryProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  public static PassthroughDetailTaskProvider create(
      Provider<RequestScheduler> taskExecutorProvider,
      Provider<PendingPaymentsPresenter> reviewRepositoryProvider) {
    return new PassthroughDetailTaskProvider(taskExecutorProvider, reviewRepositoryProvider);
  }

  public static PassthroughDetailTask newInstance(RequestScheduler taskExecutor,
      PendingPaymentsPresenter reviewRepository) {
    return new PassthroughDetailTask(taskExecutor, reviewRepository);
  }

  @Override
  public PassthroughDetailTask get() {
    return newInstance(taskExecutorProvider.get(), reviewRepositoryProvider.get());
  }
}
