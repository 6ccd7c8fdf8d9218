/*
 * Turns a LoadRepositoryTask from the delegate provider into the CancellableTask binding without
 * wrapping it. get() and the public static provide method share one path: call the module's
 * provideRate with the task, require it non-null, cast it.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.CancellableTask;
import com.dorvibex.netcash.tasks2.LoadRepositoryTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link CancellableTask} from {@link NetcashModule#provideRate}
 */
public final class ProvidesCancellableTaskFactory implements Provider<CancellableTask> {
  private final NetcashModule module;

  private final Provider<LoadRepositoryTask> delegate;

  public ProvidesCancellableTaskFactory(NetcashModule module, Provider<LoadRepositoryTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public CancellableTask get() {
    return provideCancellableTask(module, delegate.get());
  }

  public static ProvidesCancellableTaskFactory create(NetcashModule module,
      Provider<LoadRepositoryTask> delegate) {
    // Same as calling the constructor; both keep the module and provider exactly as passed.
    return new ProvidesCancellableTaskFactory(module, delegate);
  }

  public static CancellableTask provideCancellableTask(NetcashModule instance, LoadRepositoryTask delegate) {
    instance.provideRate(delegate);
    // A null task has already been handed to provideRate before this NullPointerException is
    // raised.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Succeeds only when the task's runtime class implements CancellableTask.
    return (CancellableTask) delegate;
  }
}
