/*
 * Supplies StopReasonsTask from a StopReasonsLoader: each get() resolves the loader,
 * CoreModule.registerStopReasonsLoader receives it, and the same loader is returned once it has
 * passed a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.n.c.o.checks.StopReasonsLoader;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StopReasonsTaskFactory implements Provider<StopReasonsTask> {
  private final CoreModule module;

  private final Provider<StopReasonsLoader> provider;

  public StopReasonsTaskFactory(CoreModule module, Provider<StopReasonsLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StopReasonsTask get() {
    // No caching; every request triggers a new provider lookup.
    return provideValidator(module, provider.get());
  }

  public static StopReasonsTaskFactory create(CoreModule module,
      Provider<StopReasonsLoader> provider) {
    return new StopReasonsTaskFactory(module, provider);
  }

  public static StopReasonsTask provideValidator(CoreModule instance,
      StopReasonsLoader provider) {
    // Runs ahead of the null check; callers receive the argument rather than anything this call
    // returns.
    instance.registerStopReasonsLoader(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
