package com.dorvibex.netcash.data.repository.reports.arp.source.service;

import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.mapping.ArpReportParser;
import com.dorvibex.netcash.mapping.FileContentParser;
import com.dorvibex.netcash.parser.json.AccountListParser;
import com.dorvibex.netcash.parser.json.ArpReportTypeParser;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Provider that builds a ReportServiceImpl from eight injected providers. It keeps no instance, so
 * every get() constructs a new service.
 */
public final class ReportServiceFactory implements Provider {
  private final Provider<Localizer> localizerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonProcessor> jsonReaderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AccountListParser> accountMapperProvider;

  private final Provider<ArpReportTypeParser> sectionMapperProvider;

  private final Provider<ArpReportParser> reportMapperProvider;

  private final Provider<FileContentParser> summaryMapperProvider;

  public ReportServiceFactory(Provider<Localizer> localizerProvider,
      Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonReaderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AccountListParser> accountMapperProvider,
      Provider<ArpReportTypeParser> sectionMapperProvider,
      Provider<ArpReportParser> reportMapperProvider,
      Provider<FileContentParser> summaryMapperProvider) {
    this.localizerProvider = localizerProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonReaderProvider = jsonReaderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.reportMapperProvider = reportMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static ReportServiceFactory create(Provider<Localizer> localizerProvider,
      Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonReaderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AccountListParser> accountMapperProvider,
      Provider<ArpReportTypeParser> sectionMapperProvider,
      Provider<ArpReportParser> reportMapperProvider,
      Provider<FileContentParser> summaryMapperProvider) {
    return new ReportServiceFactory(localizerProvider, httpClientProvider, jsonReaderProvider, dateFormatterProvider, accountMapperProvider, sectionMapperProvider, reportMapperProvider, summaryMapperProvider);
  }

  /**
   * Builds the service directly from ready dependencies, bypassing the providers. The arguments
   * must follow the ReportServiceImpl constructor order; all eight parameter types differ, so a
   * swapped argument fails to compile.
   */
  public static ReportServiceImpl newInstance(Localizer localizer, HttpClient httpClient,
      JsonProcessor jsonReader, DateFormatter dateFormatter, AccountListParser accountMapper,
      ArpReportTypeParser sectionMapper, ArpReportParser reportMapper,
      FileContentParser summaryMapper) {
    return new ReportServiceImpl(localizer, httpClient, jsonReader, dateFormatter, accountMapper, sectionMapper, reportMapper, summaryMapper);
  }

  @Override
  public ReportServiceImpl get() {
    // Each call asks every provider again. Whether dependencies are shared between services
    // depends on how those providers are scoped.
    return newInstance(localizerProvider.get(), httpClientProvider.get(), jsonReaderProvider.get(), dateFormatterProvider.get(), accountMapperProvider.get(), sectionMapperProvider.get(), reportMapperProvider.get(), summaryMapperProvider.get());
  }
}
