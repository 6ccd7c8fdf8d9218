/*
 * Provider for ReportLoadTask. Each get() resolves a scheduler and a check repository from the
 * stored providers and passes them to provideInstance, which builds a fresh task. create wraps the
 * constructor, and provideInstance can be called directly with resolved dependencies.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;

import javax.inject.Provider;

public final class ReportTaskFactory implements Provider {
  private final Provider<RequestScheduler> dispatcherProvider;

  /**
   * Resolved on every get(), so tasks share a repository only if this provider returns the same
   * one.
   */
  private final Provider<CheckRepository> repositoryProvider;

  public ReportTaskFactory(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<CheckRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportLoadTask get() {
    return provideInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ReportTaskFactory create(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<CheckRepository> repositoryProvider) {
    return new ReportTaskFactory(dispatcherProvider, repositoryProvider);
  }

  public static ReportLoadTask provideInstance(
      RequestScheduler dispatcher, CheckRepository repository) {
    return new ReportLoadTask(dispatcher, repository);
  }
}
