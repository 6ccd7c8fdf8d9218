/*
 * Supplies a RoleSource: each get() fetches a RoleResolver, hands it to the component's
 * provideRoleSource and returns the resolver itself, cast to RoleSource.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import javax.inject.Provider;

public final class ProvidesRoleSourceFactory implements Provider<RoleSource> {
  private final ServiceCatalogComponent module;

  private final Provider<RoleResolver> roleResolverProvider;

  public ProvidesRoleSourceFactory(ServiceCatalogComponent module, Provider<RoleResolver> roleResolverProvider) {
    this.module = module;
    this.roleResolverProvider = roleResolverProvider;
  }

  @Override
  public RoleSource get() {
    return proxyProvideRoleSource(module, roleResolverProvider.get());
  }

  /** Runs {@link ServiceCatalogComponent#provideRoleSource(RoleResolver)} and returns the null-checked argument. */
  public static RoleSource proxyProvideRoleSource(ServiceCatalogComponent instance, RoleResolver caller) {
    // The result of this call is dropped; the resolver argument is what gets returned.
    instance.provideRoleSource(caller);
    dagger.internal.Preconditions.checkNotNull(caller, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException when the resolver does not implement RoleSource.
    return (RoleSource) caller;
  }
}
