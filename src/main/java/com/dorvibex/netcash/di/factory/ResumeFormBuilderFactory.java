/*
 * Supplies ResumeFormBuilder from a CheckImageRequestTask: get() resolves the task, provideMapper
 * hands it to CoreModule.registerCheckTask, and the same task is returned after a null check, so
 * it must stay assignable to ResumeFormBuilder.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.n.c.o.checks.CheckImageRequestTask;
import com.dorvibex.netcash.n.c.o.checks.ResumeFormBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResumeFormBuilderFactory implements Provider<ResumeFormBuilder> {
  private final CoreModule module;

  private final Provider<CheckImageRequestTask> provider;

  public ResumeFormBuilderFactory(CoreModule module, Provider<CheckImageRequestTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ResumeFormBuilder get() {
    // Each call asks the provider again, so sharing depends on that provider's scope.
    return provideMapper(module, provider.get());
  }

  public static ResumeFormBuilderFactory create(CoreModule module,
      Provider<CheckImageRequestTask> provider) {
    return new ResumeFormBuilderFactory(module, provider);
  }

  public static ResumeFormBuilder provideMapper(CoreModule instance, CheckImageRequestTask provider) {
    // Comes before the null check; any return value of this call is discarded.
    instance.registerCheckTask(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
