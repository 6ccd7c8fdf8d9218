/*
 * Provides a TwoStringTask backed by the DeviceReactivationTask its provider supplies, passed
 * through ProvidersModule.bindView.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.session.DeviceReactivationTask;
import com.dorvibex.netcash.session.TwoStringTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProviderFactory implements Provider<TwoStringTask> {
  private final ProvidersModule module;

  private final javax.inject.Provider<DeviceReactivationTask> provider;

  public ViewProviderFactory(ProvidersModule module,
      javax.inject.Provider<DeviceReactivationTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TwoStringTask get() {
    // Looks the task up again on each call; reuse is up to the provider.
    return provideView(module, provider.get());
  }

  public static ViewProviderFactory create(ProvidersModule module,
      javax.inject.Provider<DeviceReactivationTask> provider) {
    return new ViewProviderFactory(module, provider);
  }

  public static TwoStringTask provideView(ProvidersModule instance,
      DeviceReactivationTask task) {
    // If the task is null this throws NullPointerException with the stated message rather than
    // returning null.
    return Preconditions.checkNotNull(instance.bindView(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
