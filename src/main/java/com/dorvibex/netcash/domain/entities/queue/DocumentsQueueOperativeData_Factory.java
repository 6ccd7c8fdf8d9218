/*
 * Builds DocumentsQueueOperativeData objects from three injected providers: a Logger,
 * EncryptedPreferences and a SessionManager. The create method only stores the three providers in
 * a new factory. Each get() call then asks every provider for a value and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * when the three dependencies are already at hand.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.storage.EncryptedPreferences;

import app.core.log.Logger;

import javax.inject.Provider;

public final class DocumentsQueueOperativeData_Factory implements Provider<DocumentsQueueOperativeData> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EncryptedPreferences> keyValuePersistenceProvider;

  private final Provider<SessionManager> loginOperativeDataProvider;

  public DocumentsQueueOperativeData_Factory(Provider<Logger> loggerProvider,
      Provider<EncryptedPreferences> keyValuePersistenceProvider,
      Provider<SessionManager> loginOperativeDataProvider) {
    this.loggerProvider = loggerProvider;
    this.keyValuePersistenceProvider = keyValuePersistenceProvider;
    this.loginOperativeDataProvider = loginOperativeDataProvider;
  }

  @Override
  public DocumentsQueueOperativeData get() {
    // Providers are read in the constructor's argument order, and nothing is cached here. Two
    // get() calls therefore build two separate objects, though the providers may hand both the
    // same dependencies.
    return newInstance(loggerProvider.get(), keyValuePersistenceProvider.get(), loginOperativeDataProvider.get());
  }

  public static DocumentsQueueOperativeData_Factory create(Provider<Logger> loggerProvider,
      Provider<EncryptedPreferences> keyValuePersistenceProvider,
      Provider<SessionManager> loginOperativeDataProvider) {
    return new DocumentsQueueOperativeData_Factory(loggerProvider, keyValuePersistenceProvider, loginOperativeDataProvider);
  }

  public static DocumentsQueueOperativeData newInstance(Logger logger,
      EncryptedPreferences keyValuePersistence, SessionManager loginOperativeData) {
    return new DocumentsQueueOperativeData(logger, keyValuePersistence, loginOperativeData);
  }
}
