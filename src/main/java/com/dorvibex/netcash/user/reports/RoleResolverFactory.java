/*
 * Supplies RoleResolver instances through the javax.inject Provider interface. Each get call takes
 * a PermissionChecker from the held provider and builds a new resolver, so resolvers are not
 * reused. The static create and newInstance methods wrap the constructors.
 */
package com.dorvibex.netcash.user.reports;

import javax.inject.Provider;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

public final class RoleResolverFactory implements Provider<RoleResolver> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public RoleResolverFactory(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public RoleResolver get() {
    // A new RoleResolver is built on every call.
    return newInstance(permissionCheckerProvider.get());
  }

  public static RoleResolverFactory create(Provider<PermissionChecker> permissionCheckerProvider) {
    return new RoleResolverFactory(permissionCheckerProvider);
  }

  public static RoleResolver newInstance(PermissionChecker permissionChecker) {
    return new RoleResolver(permissionChecker);
  }
}
