/*
 * Exposes a RoleResolver as a RoleSource. get() takes a resolver from its provider and hands it,
 * with the stored ServiceCatalogModule, to provideNonNull. That method calls asService, ignores
 * the outcome, null-checks the resolver and returns it cast to RoleSource.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import javax.inject.Provider;

public final class ValueProviderFactory
  implements Provider
{
  private final ServiceCatalogModule module;

  private final Provider<RoleResolver> roleResolverProvider;

  public ValueProviderFactory(ServiceCatalogModule module, Provider<RoleResolver> roleResolverProvider) {
    this.module = module;
    this.roleResolverProvider = roleResolverProvider;
  }

  public static ValueProviderFactory create(ServiceCatalogModule module, Provider<RoleResolver> roleResolverProvider) {
    return new ValueProviderFactory(module, roleResolverProvider);
  }

  @Override
  public RoleSource get() {
    return provideNonNull(module, roleResolverProvider.get());
  }

  public static RoleSource provideNonNull(ServiceCatalogModule paramValueModule, RoleResolver paramRoleResolver)
  {
    // Called before the null check, so asService also receives a null resolver.
    paramValueModule.asService(paramRoleResolver);
    Preconditions.checkNotNull(paramRoleResolver, "Cannot return null from a non-@Nullable @Provides method");
    return (RoleSource)paramRoleResolver;
  }
}
