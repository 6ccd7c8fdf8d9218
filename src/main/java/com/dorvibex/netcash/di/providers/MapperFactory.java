/*
 * Supplies a PermissionChecker by taking a SessionManager from its provider and passing it to the
 * NetcashModule's userSession method. get() repeats this on each call. provideMapper turns a null
 * result into a NullPointerException, so get() never returns null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperFactory implements Provider {
  private final NetcashModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public MapperFactory(NetcashModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PermissionChecker get() {
    return provideMapper(module, sessionManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor; each call makes a new factory.
   */
  public static MapperFactory create(NetcashModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new MapperFactory(module, sessionManagerProvider);
  }

  public static PermissionChecker provideMapper(NetcashModule instance,
      SessionManager entity) {
    return Preconditions.checkNotNull(instance.userSession(entity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
