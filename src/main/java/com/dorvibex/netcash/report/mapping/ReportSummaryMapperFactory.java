/*
 * Provider that creates a new ReportSummaryMapper on each get(), resolving the date-range
 * formatter and resource provider at that time. newInstance builds one from instances the caller
 * already holds, in the presenter-then-resources order the constructor takes.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;

import javax.inject.Provider;

public final class ReportSummaryMapperFactory implements Provider {
  private final Provider<DateRangeFormatter> presenter;

  private final Provider<ResourceProvider> resources;

  public ReportSummaryMapperFactory(Provider<DateRangeFormatter> presenter, Provider<ResourceProvider> resources) {
    this.presenter = presenter;
    this.resources = resources;
  }

  public static ReportSummaryMapperFactory create(Provider<DateRangeFormatter> presenter, Provider<ResourceProvider> resources) {
    return new ReportSummaryMapperFactory(presenter, resources);
  }

  public static ReportSummaryMapper newInstance(DateRangeFormatter presenter,
      ResourceProvider resources) {
    return new ReportSummaryMapper(presenter, resources);
  }

  @Override
  public ReportSummaryMapper get() {
    return newInstance(presenter.get(), resources.get());
  }
}
