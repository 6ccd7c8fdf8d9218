/*
 * Supplies DashboardPreferences built by OperativeModule.provideDashboardPreferences from a
 * SecurePreferences, a SessionManager and a Logger. Each of the three comes from its own provider
 * and is resolved anew whenever get() runs. The static provideHandler makes the actual module
 * call, so it can also be used without a factory instance.
 */
package com.dorvibex.netcash.di.providers;

import app.core.log.Logger;
import app.preferences.SecurePreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerFactory implements Provider<DashboardPreferences> {
  private final OperativeModule module;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  public HandlerFactory(OperativeModule module,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashboardPreferences get() {
    // Arguments are resolved left to right, as secure preferences, then session manager, then
    // logger, matching provideHandler's parameters by position.
    return provideHandler(module, securePreferencesProvider.get(), sessionManagerProvider.get(), loggerProvider.get());
  }

  public static HandlerFactory create(OperativeModule module,
      Provider<SecurePreferences> securePreferencesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Logger> loggerProvider) {
    return new HandlerFactory(module, securePreferencesProvider, sessionManagerProvider, loggerProvider);
  }

  public static DashboardPreferences provideHandler(OperativeModule instance,
      SecurePreferences session, SessionManager operation, Logger logger) {
    // The parameter names differ from the types: session carries the SecurePreferences and
    // operation carries the SessionManager. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideDashboardPreferences(session, operation, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
