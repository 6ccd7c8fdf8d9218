/*
 * Supplies a RoleSource that is the RoleResolver from its provider, returned unchanged by
 * ProvidersModule.bindWrapper.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrapperProviderFactory implements Provider<RoleSource> {
  private final ProvidersModule module;

  private final javax.inject.Provider<RoleResolver> provider;

  public WrapperProviderFactory(ProvidersModule module,
      javax.inject.Provider<RoleResolver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RoleSource get() {
    // Each call asks the provider for a resolver; nothing is cached here.
    return provideWrapper(module, provider.get());
  }

  public static WrapperProviderFactory create(ProvidersModule module,
      javax.inject.Provider<RoleResolver> provider) {
    return new WrapperProviderFactory(module, provider);
  }

  public static RoleSource provideWrapper(ProvidersModule instance, RoleResolver resolver) {
    // A null from the resolver provider leads to NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindWrapper(resolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
