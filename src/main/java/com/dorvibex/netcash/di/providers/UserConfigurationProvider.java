/*
 * Asks AppModule for a UserConfiguration built from the given SessionManager. It throws
 * NullPointerException if the module returns null, and otherwise returns the configuration
 * unchanged.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class UserConfigurationProvider {
  public static UserConfiguration provideUserConfiguration(AppModule instance,
      SessionManager journal) {
    UserConfiguration configuration = instance.provideUserConfiguration(journal);
    Preconditions.checkNotNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }
}
