/*
 * Supplies a ResumeDetailTask that CoreModule.bindResumeDetailTask makes from a
 * ResumeDetailRunnable. get() takes the runnable from a provider on each call and null-checks the
 * result before returning it.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.n.c.o.checks.ResumeDetailRunnable;
import com.dorvibex.netcash.n.c.o.checks.ResumeDetailTask;

import javax.inject.Provider;

public final class ResumeDetailTaskFactory implements Provider<ResumeDetailTask> {
  private final CoreModule module;

  /**
   * Supplies the runnable on demand; the factory keeps no instance of its own.
   */
  private final Provider<ResumeDetailRunnable> provider;

  public ResumeDetailTaskFactory(CoreModule module, Provider<ResumeDetailRunnable> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResumeDetailTaskFactory create(
      CoreModule module, Provider<ResumeDetailRunnable> provider) {
    return new ResumeDetailTaskFactory(module, provider);
  }

  /**
   * Callable directly with a module and a runnable; it applies the same null check as get().
   */
  public static ResumeDetailTask provideResumeDetailTask(
      CoreModule instance, ResumeDetailRunnable task) {
    ResumeDetailTask detailTask = instance.bindResumeDetailTask(task);
    // A null result raises NullPointerException with this message.
    Preconditions.checkNotNull(detailTask, "Cannot return null from a non-@Nullable @Provides method");
    return detailTask;
  }

  @Override
  public ResumeDetailTask get() {
    return provideResumeDetailTask(module, provider.get());
  }
}
