/*
 * Provides a StopCheckRequest by passing a StopCheckTask from implProvider through
 * ServiceModule.bindContactMapper and returning that task once it passes a null check.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.n.c.o.checks.StopCheckRequest;
import com.dorvibex.netcash.n.c.o.checks.StopCheckTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindContactMapperFactory implements Provider<StopCheckRequest> {
  private final ServiceModule module;

  /**
   * Consulted on every get(); this class holds no instance of its own.
   */
  private final Provider<StopCheckTask> implProvider;

  public BindContactMapperFactory(ServiceModule module, Provider<StopCheckTask> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StopCheckRequest get() {
    return bindContactMapper(module, implProvider.get());
  }

  public static BindContactMapperFactory create(
      ServiceModule module, Provider<StopCheckTask> implProvider) {
    return new BindContactMapperFactory(module, implProvider);
  }

  public static StopCheckRequest bindContactMapper(ServiceModule instance, StopCheckTask impl) {
    // Runs before the null check, so a null module throws NullPointerException here even when impl
    // is present.
    instance.bindContactMapper(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
