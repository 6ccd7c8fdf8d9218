/*
 * Provider that builds a new TransactionSummaryMapper on every get() call, pulling a
 * DateFormatter, a DateHelper and a ResourceProvider from its three wrapped providers. The static
 * create() wraps existing providers, and the static newInstance() builds a mapper from ready
 * collaborators.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.date.DateHelper;
import app.core.resources.ResourceProvider;

public final class TransactionSummaryMapperFactory implements Provider {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public TransactionSummaryMapperFactory(Provider<DateFormatter> formatterProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> resourcesProvider) {
    this.formatterProvider = formatterProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TransactionSummaryMapper get() {
    // The three providers are queried on every call, in the order formatter, date helper,
    // resources. Whether those objects are shared or rebuilt is therefore decided by the
    // providers, not by this factory.
    return newInstance(formatterProvider.get(), dateHelperProvider.get(), resourcesProvider.get());
  }

  public static TransactionSummaryMapperFactory create(Provider<DateFormatter> formatterProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> resourcesProvider) {
    return new TransactionSummaryMapperFactory(formatterProvider, dateHelperProvider, resourcesProvider);
  }

  public static TransactionSummaryMapper newInstance(DateFormatter formatter, DateHelper dateHelper,
      ResourceProvider resources) {
    return new TransactionSummaryMapper(formatter, dateHelper, resources);
  }
}
