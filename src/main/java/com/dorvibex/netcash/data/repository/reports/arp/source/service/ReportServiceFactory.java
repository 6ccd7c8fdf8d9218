/*
 * Builds ReportServiceImpl instances for injection from eight providers, one per constructor
 * dependency. create wraps the providers in a factory. newInstance calls the constructor with
 * already-resolved dependencies. get resolves every provider again and passes the results to
 * newInstance, so each get call yields a new service object; whether its dependencies are shared
 * depends on the providers.
 */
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
 * Implements the raw Provider type, so get's ReportServiceImpl return type narrows the Object that
 * raw get declares.
 */
public final class ReportServiceFactory implements Provider {
  /**
   * Each provider is held unresolved; nothing is fetched from it until get runs.
   */
  private final Provider<Localizer> localizerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonProcessor> jsonProcessorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AccountListParser> accountListParserProvider;

  private final Provider<ArpReportTypeParser> arpReportTypeParserProvider;

  private final Provider<ArpReportParser> arpReportParserProvider;

  private final Provider<FileContentParser> fileContentParserProvider;

  public ReportServiceFactory(Provider<Localizer> localizerProvider,
      Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonProcessorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AccountListParser> accountListParserProvider,
      Provider<ArpReportTypeParser> arpReportTypeParserProvider,
      Provider<ArpReportParser> arpReportParserProvider,
      Provider<FileContentParser> fileContentParserProvider) {
    this.localizerProvider = localizerProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.accountListParserProvider = accountListParserProvider;
    this.arpReportTypeParserProvider = arpReportTypeParserProvider;
    this.arpReportParserProvider = arpReportParserProvider;
    this.fileContentParserProvider = fileContentParserProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static ReportServiceFactory create(Provider<Localizer> localizerProvider,
      Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonProcessorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AccountListParser> accountListParserProvider,
      Provider<ArpReportTypeParser> arpReportTypeParserProvider,
      Provider<ArpReportParser> arpReportParserProvider,
      Provider<FileContentParser> fileContentParserProvider) {
    return new ReportServiceFactory(localizerProvider, httpClientProvider, jsonProcessorProvider, dateFormatterProvider, accountListParserProvider, arpReportTypeParserProvider, arpReportParserProvider, fileContentParserProvider);
  }

  /**
   * Argument order must match ReportServiceImpl's constructor: localizer, HTTP client, JSON
   * processor, date formatter, then the account, section type, report and file content parsers.
   */
  public static ReportServiceImpl newInstance(Localizer localizer, HttpClient httpClient,
      JsonProcessor jsonProcessor, DateFormatter dateFormatter, AccountListParser accountListParser,
      ArpReportTypeParser arpReportTypeParser, ArpReportParser arpReportParser,
      FileContentParser fileContentParser) {
    return new ReportServiceImpl(localizer, httpClient, jsonProcessor, dateFormatter, accountListParser, arpReportTypeParser, arpReportParser, fileContentParser);
  }

  @Override
  public ReportServiceImpl get() {
    // Calls each provider once per get, in constructor order, so a provider that throws stops
    // construction before any service exists.
    return newInstance(localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), dateFormatterProvider.get(), accountListParserProvider.get(), arpReportTypeParserProvider.get(), arpReportParserProvider.get(), fileContentParserProvider.get());
  }
}
