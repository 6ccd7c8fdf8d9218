package com.dorvibex.netcash.di.providers;

import app.core.log.Logger;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.storage.EncryptedPreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueDataFactory implements Provider<DocumentsQueueOperativeData> {
  private final OperativeModule module;

  private final Provider<Logger> logProvider;

  private final Provider<EncryptedPreferences> packetProvider;

  private final Provider<SessionManager> operationProvider;

  public QueueDataFactory(OperativeModule module, Provider<Logger> logProvider,
      Provider<EncryptedPreferences> packetProvider,
      Provider<SessionManager> operationProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.packetProvider = packetProvider;
    this.operationProvider = operationProvider;
  }

  /**
   * Every call fetches fresh values from all three providers, so any sharing of the queue data
   * depends on them and the module.
   */
  @Override
  public DocumentsQueueOperativeData get() {
    return provideQueueData(module, logProvider.get(), packetProvider.get(), operationProvider.get());
  }

  public static QueueDataFactory create(OperativeModule module,
      Provider<Logger> logProvider, Provider<EncryptedPreferences> packetProvider,
      Provider<SessionManager> operationProvider) {
    return new QueueDataFactory(module, logProvider, packetProvider, operationProvider);
  }

  /**
   * The order log, packet, operation must match provideDocumentsQueueData. It differs from the
   * argument order of provideDashboardPreferences, so keep the two calls separate. A null result
   * throws NullPointerException.
   */
  public static DocumentsQueueOperativeData provideQueueData(OperativeModule instance,
      Logger log, EncryptedPreferences packet, SessionManager operation) {
    return Preconditions.checkNotNull(instance.provideDocumentsQueueData(log, packet, operation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
