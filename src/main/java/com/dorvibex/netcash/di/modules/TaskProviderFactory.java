/*
 * Returns the GeocodeTask from its provider as an AddressLookup by way of
 * ProvidersModule.bindTask, which returns it unchanged.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.location.AddressLookup;
import com.dorvibex.netcash.location.GeocodeTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskProviderFactory implements Provider<AddressLookup> {
  private final ProvidersModule module;

  private final javax.inject.Provider<GeocodeTask> provider;

  public TaskProviderFactory(ProvidersModule module,
      javax.inject.Provider<GeocodeTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressLookup get() {
    // A fresh provider call happens each time get runs.
    return provideTask(module, provider.get());
  }

  public static TaskProviderFactory create(ProvidersModule module,
      javax.inject.Provider<GeocodeTask> provider) {
    return new TaskProviderFactory(module, provider);
  }

  public static AddressLookup provideTask(ProvidersModule instance, GeocodeTask task) {
    // A null task fails this check with NullPointerException and the message.
    return Preconditions.checkNotNull(instance.bindTask(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
