/*
 * Mirrors the ReportRecordMapper constructor. create wraps the three providers, and newInstance
 * builds a mapper directly from dependencies already in hand, passing date formatter, logger and
 * resources in the order that constructor takes them.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

/**
 * Provider producing a new ReportRecordMapper per get(). The three dependencies are resolved from their
 * providers on every call.
 */
public final class ReportRecordMapperFactory implements Provider {
  private final Provider<DateFormatter> valueFormatter;

  private final Provider<Logger> logger;

  private final Provider<ResourceProvider> resources;

  public ReportRecordMapperFactory(Provider<DateFormatter> valueFormatter, Provider<Logger> logger, Provider<ResourceProvider> resources) {
    this.valueFormatter = valueFormatter;
    this.logger = logger;
    this.resources = resources;
  }

  public static ReportRecordMapperFactory create(Provider<DateFormatter> valueFormatter, Provider<Logger> logger, Provider<ResourceProvider> resources) {
    return new ReportRecordMapperFactory(valueFormatter, logger, resources);
  }

  public static ReportRecordMapper newInstance(DateFormatter valueFormatter, Logger logger,
      ResourceProvider resources) {
    return new ReportRecordMapper(valueFormatter, logger, resources);
  }

  @Override
  public ReportRecordMapper get() {
    // All three providers are resolved before construction, so an exception from any of them ends
    // get() before a mapper is built.
    return newInstance(valueFormatter.get(), logger.get(), resources.get());
  }
}
