/*
 * Supplies a SessionManager that OperativeModule.provideSessionManager makes from
 * SecurePreferences. get() resolves securedStorageProvider and calls the static method, which
 * rejects a null manager. The static method also serves callers that already hold the module and
 * the storage.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.preferences.SecurePreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SessionManager through OperativeModule. It holds no instance itself, so the single
 * shared SessionManager has to come from whoever holds this factory.
 */
public final class ProvidedSessionManagerFactory implements Provider {
  private final OperativeModule module;

  /**
   * Resolved again on every get(); no SecurePreferences is kept in this class.
   */
  private final javax.inject.Provider<SecurePreferences> securedStorageProvider;

  public ProvidedSessionManagerFactory(OperativeModule module,
      javax.inject.Provider<SecurePreferences> securedStorageProvider) {
    this.module = module;
    this.securedStorageProvider = securedStorageProvider;
  }

  public static ProvidedSessionManagerFactory create(OperativeModule module,
      javax.inject.Provider<SecurePreferences> securedStorageProvider) {
    return new ProvidedSessionManagerFactory(module, securedStorageProvider);
  }

  public static SessionManager provideSessionManager(OperativeModule instance,
      SecurePreferences securedStorage) {
    SessionManager script = instance.provideSessionManager(securedStorage);
    // checkNotNull passes a non-null manager through and throws NullPointerException with this
    // message otherwise.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, securedStorageProvider.get());
  }
}
