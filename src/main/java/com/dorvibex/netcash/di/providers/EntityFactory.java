/*
 * Supplies a ScreenCounterRepository that OperativeModule.provideScreenCounterRepository builds
 * from a SecurePreferences and a SessionManager. get() fetches both from their providers and
 * passes them through provideEntity, which throws NullPointerException if the module returns null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.preferences.SecurePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityFactory implements Provider<ScreenCounterRepository> {
  private final OperativeModule module;

  /**
   * Yields the SecurePreferences passed as the module's first argument.
   */
  private final Provider<SecurePreferences> sourceProvider;

  /**
   * Yields the SessionManager passed as the module's second argument.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public EntityFactory(
      OperativeModule module,
      Provider<SecurePreferences> sourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static EntityFactory create(
      OperativeModule module,
      Provider<SecurePreferences> sourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EntityFactory(module, sourceProvider, sessionManagerProvider);
  }

  public static ScreenCounterRepository provideEntity(
      OperativeModule instance,
      SecurePreferences source,
      SessionManager data) {
    return Preconditions.checkNotNull(instance.provideScreenCounterRepository(source, data), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreenCounterRepository get() {
    // Java evaluates arguments left to right, so sourceProvider is queried before
    // sessionManagerProvider. Both are fetched again on every call, and no repository is kept
    // between calls.
    return provideEntity(module, sourceProvider.get(), sessionManagerProvider.get());
  }
}
