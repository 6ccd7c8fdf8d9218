/*
 * Supplies a SessionTimeoutControl by taking a SessionTimeoutManager from the injected provider
 * and handing it to the module's bindConfig. get() does both steps on each call. provideAppConfig
 * turns a null result from bindConfig into a NullPointerException carrying the given message, so
 * get() never returns null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.SessionTimeoutManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigFactory implements Provider {
  private final SingletonBindingModule module;

  private final Provider<SessionTimeoutManager> sessionTimeoutManagerProvider;

  public AppConfigFactory(SingletonBindingModule module,
      Provider<SessionTimeoutManager> sessionTimeoutManagerProvider) {
    this.module = module;
    this.sessionTimeoutManagerProvider = sessionTimeoutManagerProvider;
  }

  @Override
  public SessionTimeoutControl get() {
    return provideAppConfig(module, sessionTimeoutManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the same two arguments in a new factory.
   */
  public static AppConfigFactory create(SingletonBindingModule module,
      Provider<SessionTimeoutManager> sessionTimeoutManagerProvider) {
    return new AppConfigFactory(module, sessionTimeoutManagerProvider);
  }

  public static SessionTimeoutControl provideAppConfig(SingletonBindingModule instance,
      SessionTimeoutManager provider) {
    return Preconditions.checkNotNull(instance.bindConfig(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
