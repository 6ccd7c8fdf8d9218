/*
 * Provides a RoleSource by returning the RoleResolver from resolverProvider after handing it to
 * CatalogModule.adaptSink. The object returned is always the resolved one.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedRoleSourceFactory implements Provider {
  private final CatalogModule module;

  private final javax.inject.Provider<RoleResolver> resolverProvider;

  public ProvidedRoleSourceFactory(CatalogModule module,
      javax.inject.Provider<RoleResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  public static ProvidedRoleSourceFactory create(CatalogModule module,
      javax.inject.Provider<RoleResolver> resolverProvider) {
    return new ProvidedRoleSourceFactory(module, resolverProvider);
  }

  public static RoleSource provideRoleSource(CatalogModule instance, RoleResolver resolver) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.adaptSink(resolver);
    // adaptSink sees the resolver before this null check, so a null resolver reaches the module
    // and then throws NullPointerException.
    Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }

  @Override
  public RoleSource get() {
    // get() adds nothing beyond resolving the provider and calling the static method.
    return provideRoleSource(module, resolverProvider.get());
  }
}
