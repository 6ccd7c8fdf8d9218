/*
 * Provider for FilterStatusMapper, with one provider for the date range formatter and one for
 * resources. Each get builds a new mapper from fresh provider values. create wraps two providers
 * into a factory, and newInstance builds the mapper straight from a formatter and a resource
 * provider.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class FilterStatusMapperFactory implements Provider {
  private final Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public FilterStatusMapperFactory(Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static FilterStatusMapperFactory create(
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new FilterStatusMapperFactory(dateRangeFormatterProvider, resourcesProvider);
  }

  public static FilterStatusMapper newInstance(DateRangeFormatter dateRangeFormatter,
      ResourceProvider resources) {
    return new FilterStatusMapper(dateRangeFormatter, resources);
  }

  @Override
  public FilterStatusMapper get() {
    // Arguments go in constructor order: the range formatter first, then the resources.
    return newInstance(dateRangeFormatterProvider.get(), resourcesProvider.get());
  }
}
