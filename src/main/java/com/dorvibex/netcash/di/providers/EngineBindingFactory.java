/*
 * Wraps a TaskPoolExecutor provider so that a TaskListener can be injected. Each get() asks
 * dependencyProvider again and routes the value through EngineModule.bindEngine before a null
 * check. The factory caches nothing, so whether one executor is shared depends on
 * dependencyProvider.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.app.executor.TaskPoolExecutor;

import javax.inject.Provider;

/**
 * Returns the TaskPoolExecutor from dependencyProvider typed as TaskListener; EngineModule.bindEngine
 * hands its argument straight back, so both paths yield the same object.
 */
public final class EngineBindingFactory implements Provider {
  private final EngineModule module;

  /**
   * Source of the executor; it is queried once per get() call.
   */
  private final Provider<TaskPoolExecutor> dependencyProvider;

  public EngineBindingFactory(EngineModule module, Provider<TaskPoolExecutor> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TaskListener get() {
    return provideEngineBinding(module, dependencyProvider.get());
  }

  public static EngineBindingFactory create(EngineModule module,
      Provider<TaskPoolExecutor> dependencyProvider) {
    return new EngineBindingFactory(module, dependencyProvider);
  }

  public static TaskListener provideEngineBinding(EngineModule module, TaskPoolExecutor dependency) {
    module.bindEngine(dependency);
    // A null executor passes through bindEngine unchanged and fails here with
    // NullPointerException.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
