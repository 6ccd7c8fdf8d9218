/*
 * Supplies DocumentsQueueOperativeData made by OperativeModule.provideDocumentsQueueData from a
 * Logger, an EncryptedPreferences and a SessionManager. The factory keeps only the module and
 * three providers. Each get() resolves the providers again and delegates to the static
 * provideQueueData, which callers already holding the inputs can invoke directly.
 */
package com.dorvibex.netcash.di.providers;

import app.core.log.Logger;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.storage.EncryptedPreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueDataFactory implements Provider<DocumentsQueueOperativeData> {
  private final OperativeModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<EncryptedPreferences> encryptedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public QueueDataFactory(OperativeModule module, Provider<Logger> loggerProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DocumentsQueueOperativeData get() {
    // Inputs are fetched in the order logger, encrypted preferences, then session manager,
    // matching provideQueueData's parameters by position.
    return provideQueueData(module, loggerProvider.get(), encryptedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static QueueDataFactory create(OperativeModule module,
      Provider<Logger> loggerProvider, Provider<EncryptedPreferences> encryptedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new QueueDataFactory(module, loggerProvider, encryptedPreferencesProvider, sessionManagerProvider);
  }

  public static DocumentsQueueOperativeData provideQueueData(OperativeModule instance,
      Logger log, EncryptedPreferences packet, SessionManager operation) {
    // The parameters log, packet and operation are the Logger, the EncryptedPreferences and the
    // SessionManager. The module's result is returned unless it is null, in which case this throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideDocumentsQueueData(log, packet, operation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
