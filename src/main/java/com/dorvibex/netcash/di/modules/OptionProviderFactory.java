/*
 * Supplies a UserConfigRequest that is the UserConfigTask returned by its provider, routed through
 * ProvidersModule.bindOption.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionProviderFactory implements Provider<UserConfigRequest> {
  private final ProvidersModule module;

  private final javax.inject.Provider<UserConfigTask> provider;

  public OptionProviderFactory(ProvidersModule module,
      javax.inject.Provider<UserConfigTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserConfigRequest get() {
    // Each call asks the provider again and keeps no result.
    return provideOption(module, provider.get());
  }

  public static OptionProviderFactory create(ProvidersModule module,
      javax.inject.Provider<UserConfigTask> provider) {
    return new OptionProviderFactory(module, provider);
  }

  public static UserConfigRequest provideOption(ProvidersModule instance,
      UserConfigTask task) {
    // When the task is null the check throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.bindOption(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
