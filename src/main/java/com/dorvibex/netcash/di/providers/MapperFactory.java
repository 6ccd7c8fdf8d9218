package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for PermissionChecker, built by NetcashModule.provideUserSession from a SessionManager.
 */
public final class MapperFactory implements Provider {
  private final NetcashModule module;

  private final Provider<SessionManager> entityProvider;

  public MapperFactory(NetcashModule module, Provider<SessionManager> entityProvider) {
    this.module = module;
    this.entityProvider = entityProvider;
  }

  /**
   * The SessionManager is fetched when get() runs, not at construction. A null from the module
   * throws NullPointerException.
   */
  @Override
  public PermissionChecker get() {
    return provideMapper(module, entityProvider.get());
  }

  public static MapperFactory create(NetcashModule module,
      Provider<SessionManager> entityProvider) {
    return new MapperFactory(module, entityProvider);
  }

  public static PermissionChecker provideMapper(NetcashModule instance,
      SessionManager entity) {
    return Preconditions.checkNotNull(instance.userSession(entity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
