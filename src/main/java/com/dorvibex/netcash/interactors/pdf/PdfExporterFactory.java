/*
 * Creates PdfExporter instances for javax.inject. It holds one Provider per constructor
 * dependency, and each get call asks all three providers afresh, so two exporters share
 * dependencies only if those providers return shared objects. The static create wraps given
 * providers in a new factory. The static newInstance builds an exporter straight from ready
 * dependencies, and get delegates to it.
 */
package com.dorvibex.netcash.interactors.pdf;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.storage.FileStorage;

import javax.inject.Provider;

public final class PdfExporterFactory implements Provider<PdfExporter> {
  private final Provider<RequestScheduler> taskRunnerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FileStorage> fileStorageProvider;

  public PdfExporterFactory(Provider<RequestScheduler> taskRunnerProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<FileStorage> fileStorageProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public PdfExporter get() {
    // Calls the providers in constructor order: scheduler, formatter, storage.
    return newInstance(taskRunnerProvider.get(), dateFormatterProvider.get(), fileStorageProvider.get());
  }

  public static PdfExporterFactory create(Provider<RequestScheduler> taskRunnerProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<FileStorage> fileStorageProvider) {
    return new PdfExporterFactory(taskRunnerProvider, dateFormatterProvider, fileStorageProvider);
  }

  /**
   * Builds an exporter without going through providers; get also uses this path.
   */
  public static PdfExporter newInstance(RequestScheduler taskRunner, DateFormatter dateFormatter,
      FileStorage fileStorage) {
    return new PdfExporter(taskRunner, dateFormatter, fileStorage);
  }
}
