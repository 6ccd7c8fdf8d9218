/*
 * Supplies OperationResultMapper instances through four javax.inject Providers, one for each
 * constructor dependency. create wraps the providers into a factory. get resolves each provider
 * and passes the results to newInstance, which calls the mapper constructor directly for callers
 * that already hold the dependencies. Each get call constructs a new mapper; the factory keeps no
 * mapper instance of its own.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get narrows its return type to OperationResultMapper.
 */
public final class OperationResultMapperFactory implements Provider {
  private final Provider<TransactionTypeLabelMapper> transactionMapperProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateHelper> clockProvider;

  public OperationResultMapperFactory(
      Provider<TransactionTypeLabelMapper> transactionMapperProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateHelper> clockProvider) {
    this.transactionMapperProvider = transactionMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OperationResultMapper get() {
    // The providers are queried on every call in constructor-parameter order, so the new mapper
    // keeps whatever each provider returns at that moment.
    return newInstance(
        transactionMapperProvider.get(),
        resourcesProvider.get(),
        dateFormatterProvider.get(),
        clockProvider.get());
  }

  public static OperationResultMapperFactory create(
      Provider<TransactionTypeLabelMapper> transactionMapperProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateHelper> clockProvider) {
    return new OperationResultMapperFactory(
        transactionMapperProvider,
        resourcesProvider,
        dateFormatterProvider,
        clockProvider);
  }

  public static OperationResultMapper newInstance(
      TransactionTypeLabelMapper transactionMapper,
      ResourceProvider resources,
      DateFormatter dateFormatter,
      DateHelper clock) {
    return new OperationResultMapper(transactionMapper, resources, dateFormatter, clock);
  }
}
