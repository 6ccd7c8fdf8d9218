/*
 * Builds nothing itself; it asks its provider for a DeviceRegisterTask and returns it as a
 * RegisterTaskBuilder through ProvidersModule.bindListener.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenerProviderFactory implements Provider<RegisterTaskBuilder> {
  private final ProvidersModule module;

  /**
   * Source of the concrete task, called once for each get.
   */
  private final javax.inject.Provider<DeviceRegisterTask> provider;

  public ListenerProviderFactory(ProvidersModule module,
      javax.inject.Provider<DeviceRegisterTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RegisterTaskBuilder get() {
    return provideListener(module, provider.get());
  }

  public static ListenerProviderFactory create(ProvidersModule module,
      javax.inject.Provider<DeviceRegisterTask> provider) {
    return new ListenerProviderFactory(module, provider);
  }

  public static RegisterTaskBuilder provideListener(ProvidersModule instance,
      DeviceRegisterTask task) {
    // Because bindListener returns its argument, this check fails only when the provider gave
    // null, and then throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.bindListener(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
