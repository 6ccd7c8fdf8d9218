/*
 * Supplies TransactionFilterMapper objects for dependency injection. The factory keeps three
 * providers; get() resolves all three at call time and hands them to newInstance, which invokes
 * the mapper constructor, so each call to get() returns a new mapper. create does the same as the
 * public constructor, while newInstance skips providers when the dependencies are already
 * available.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

/**
 * Class that provides TransactionFilterMapper instances.
 */
public final class TransactionFilterMapperFactory implements Provider {
  /**
   * The amount range formatter is kept under the label name and becomes the mapper's
   * labelFormatter, whose label the mapper appends after the date range label.
   */
  private final Provider<com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter> labelFormatterProvider;
  private final Provider<com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter> filterFormatterProvider;
  private final Provider<app.core.resources.ResourceProvider> resourcesProvider;

  public TransactionFilterMapperFactory(
      Provider<com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter> labelFormatterProvider,
      Provider<com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter> filterFormatterProvider,
      Provider<app.core.resources.ResourceProvider> resourcesProvider) {
    this.labelFormatterProvider = labelFormatterProvider;
    this.filterFormatterProvider = filterFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static TransactionFilterMapperFactory create(
      Provider<com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter> labelFormatterProvider,
      Provider<com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter> filterFormatterProvider,
      Provider<app.core.resources.ResourceProvider> resourcesProvider) {
    return new TransactionFilterMapperFactory(labelFormatterProvider, filterFormatterProvider, resourcesProvider);
  }

  /**
   * Parameter order must match the TransactionFilterMapper constructor: amount formatter, date
   * formatter, resources.
   */
  public static TransactionFilterMapper newInstance(
          com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter labelFormatter,
          com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter filterFormatter,
          app.core.resources.ResourceProvider resources) {
    return new TransactionFilterMapper(
        labelFormatter,
        filterFormatter,
        resources
    );
  }

  /**
   * Providers are read in the same order as newInstance's parameters; nothing is cached, so
   * repeated calls give distinct mappers.
   */
  @Override
  public TransactionFilterMapper get() {
    return newInstance(
        labelFormatterProvider.get(),
        filterFormatterProvider.get(),
        resourcesProvider.get()
    );
  }
}
