package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvideUserConfigurationFactory implements Provider<UserConfiguration> {
  private final AppModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppProvideUserConfigurationFactory(AppModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserConfiguration get() {
    return provideUserConfiguration(module, sessionManagerProvider.get());
  }

  public static AppProvideUserConfigurationFactory create(AppModule module, Provider<SessionManager> sessionManagerProvider) {
    return new AppProvideUserConfigurationFactory(module, sessionManagerProvider);
  }

  public static UserConfiguration provideUserConfiguration(AppModule instance, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideUserConfiguration(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
