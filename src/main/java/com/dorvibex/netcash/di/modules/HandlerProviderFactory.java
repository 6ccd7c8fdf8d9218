/*
 * Exposes a DeviceCancelTask as a TaskBuilder: get takes the task from its provider and passes it
 * to ProvidersModule.bindHandler, which returns it unchanged.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.business.interactors.session.DeviceCancelTask;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerProviderFactory implements Provider<TaskBuilder> {
  private final ProvidersModule module;

  private final javax.inject.Provider<DeviceCancelTask> provider;

  public HandlerProviderFactory(ProvidersModule module,
      javax.inject.Provider<DeviceCancelTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TaskBuilder get() {
    // A new provider lookup happens on each call; reuse of one task instance depends on that
    // provider.
    return provideHandler(module, provider.get());
  }

  public static HandlerProviderFactory create(ProvidersModule module,
      javax.inject.Provider<DeviceCancelTask> provider) {
    return new HandlerProviderFactory(module, provider);
  }

  public static TaskBuilder provideHandler(ProvidersModule instance, DeviceCancelTask task) {
    // A null task is stopped here with NullPointerException and the message.
    return Preconditions.checkNotNull(instance.bindHandler(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
