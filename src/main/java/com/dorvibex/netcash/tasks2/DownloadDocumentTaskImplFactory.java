/*
 * Builds DownloadDocumentTaskImpl objects for injection: it keeps one provider per dependency, and
 * on each get() it pulls a value from every provider and hands them to newInstance. The static
 * create builds the factory itself, and newInstance lets a caller construct a task from plain
 * values without any providers.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;

import app.pdf.PdfUtils;

public final class DownloadDocumentTaskImplFactory implements Provider<DownloadDocumentTaskImpl> {
  private final Provider<CheckRepository> detailRepositoryProvider;

  private final Provider<PdfUtils> clientProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  public DownloadDocumentTaskImplFactory(
      Provider<CheckRepository> detailRepositoryProvider,
      Provider<PdfUtils> clientProvider,
      Provider<RequestScheduler> eventBusProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DownloadDocumentTaskImpl get() {
    // Providers are asked on every call, so each task gets whatever they supply at that moment;
    // arguments must stay in constructor order: CheckRepository, PdfUtils, RequestScheduler.
    return newInstance(
        detailRepositoryProvider.get(), clientProvider.get(), eventBusProvider.get());
  }

  public static DownloadDocumentTaskImplFactory create(
      Provider<CheckRepository> detailRepositoryProvider,
      Provider<PdfUtils> clientProvider,
      Provider<RequestScheduler> eventBusProvider) {
    return new DownloadDocumentTaskImplFactory(detailRepositoryProvider, clientProvider, eventBusProvider);
  }

  public static DownloadDocumentTaskImpl newInstance(
      CheckRepository detailRepository, PdfUtils client, RequestScheduler eventBus) {
    return new DownloadDocumentTaskImpl(detailRepository, client, eventBus);
  }
}
