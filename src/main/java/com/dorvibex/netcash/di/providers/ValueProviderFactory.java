package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import javax.inject.Provider;

public final class ValueProviderFactory
  implements Provider
{
  /**
   * Returns the same RoleResolver instance it was given, typed as RoleSource. The result of
   * asService is not used.
   */
  public static RoleSource provideNonNull(ValueModule paramValueModule, RoleResolver paramRoleResolver)
  {
    paramValueModule.asService(paramRoleResolver);
    Preconditions.checkNotNull(paramRoleResolver, "Cannot return null from a non-@Nullable @Provides method");
    return (RoleSource)paramRoleResolver;
  }
}
