/*
 * Provides a ReportService by returning the RemoteReportService from reportServiceProvider, after
 * passing it to RepositoryModule.bindTransferStore. Whatever the module call returns plays no part
 * in the result.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.reports.remote.RemoteReportService;
import com.dorvibex.netcash.reports.remote.ReportService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedReportServiceFactory implements Provider {
  private final RepositoryModule module;

  private final javax.inject.Provider<RemoteReportService> reportServiceProvider;

  public ProvidedReportServiceFactory(RepositoryModule module,
      javax.inject.Provider<RemoteReportService> reportServiceProvider) {
    this.module = module;
    this.reportServiceProvider = reportServiceProvider;
  }

  public static ProvidedReportServiceFactory create(RepositoryModule module,
      javax.inject.Provider<RemoteReportService> reportServiceProvider) {
    return new ProvidedReportServiceFactory(module, reportServiceProvider);
  }

  public static ReportService provideReportService(RepositoryModule instance,
      RemoteReportService reportService) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.bindTransferStore(reportService);
    // The check follows the module call, so a null reportService is first passed to
    // bindTransferStore and then fails with NullPointerException.
    Preconditions.checkNotNull(reportService, "Cannot return null from a non-@Nullable @Provides method");
    return reportService;
  }

  @Override
  public ReportService get() {
    // Each get() resolves reportServiceProvider once and returns that object.
    return provideReportService(module, reportServiceProvider.get());
  }
}
