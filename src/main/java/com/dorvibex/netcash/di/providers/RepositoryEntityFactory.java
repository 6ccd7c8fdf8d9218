/*
 * Supplies a SessionState for injection by calling OperativeModule.provideSessionState() on every
 * get() and refusing to hand out null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.state.SessionState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryEntityFactory implements Provider<SessionState> {
  private final OperativeModule module;

  public RepositoryEntityFactory(OperativeModule module) {
    this.module = module;
  }

  public static RepositoryEntityFactory create(OperativeModule module) {
    return new RepositoryEntityFactory(module);
  }

  /**
   * Static entry point; whether callers share one SessionState depends on the module and binding,
   * since this method adds no caching.
   */
  public static SessionState provideEntity(OperativeModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionState get() {
    return provideEntity(module);
  }
}
