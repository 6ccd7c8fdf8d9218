/*
 * Supplies DownloadItemTaskImpl instances for injection by holding a provider for each dependency
 * and, on every get(), drawing one value from each and passing them to newInstance. create wraps
 * three providers in a new factory, and newInstance builds a task straight from plain values.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;

import app.file.FileUtils;

public final class DownloadItemTaskImplFactory implements Provider<DownloadItemTaskImpl> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<TransferRepository> itemRepositoryProvider;

  private final Provider<FileUtils> settingsProvider;

  public DownloadItemTaskImplFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<TransferRepository> itemRepositoryProvider,
      Provider<FileUtils> settingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DownloadItemTaskImpl get() {
    // Each call queries all three providers again, so tasks share or split dependencies as the
    // providers decide; the order is scheduler, TransferRepository, FileUtils, matching the
    // constructor.
    return newInstance(
        eventBusProvider.get(), itemRepositoryProvider.get(), settingsProvider.get());
  }

  public static DownloadItemTaskImplFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<TransferRepository> itemRepositoryProvider,
      Provider<FileUtils> settingsProvider) {
    return new DownloadItemTaskImplFactory(eventBusProvider, itemRepositoryProvider, settingsProvider);
  }

  public static DownloadItemTaskImpl newInstance(
      RequestScheduler eventBus, TransferRepository itemRepository, FileUtils settings) {
    return new DownloadItemTaskImpl(eventBus, itemRepository, settings);
  }
}
