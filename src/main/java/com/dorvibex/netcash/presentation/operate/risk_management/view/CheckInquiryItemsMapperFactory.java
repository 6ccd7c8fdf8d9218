/*
 * Provider that builds a new CheckInquiryItemsMapper on every get(), taking a DateFormatter and a
 * ResourceProvider from the two wrapped providers each time. create wraps the providers, and
 * newInstance builds a mapper from ready values.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class CheckInquiryItemsMapperFactory implements Provider {
  private final Provider<DateFormatter> mapperProvider;
  private final Provider<ResourceProvider> resourcesProvider;

  public CheckInquiryItemsMapperFactory(Provider<DateFormatter> mapperProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CheckInquiryItemsMapper get() {
    // Each call fetches from both providers and constructs a fresh mapper; nothing is cached here,
    // so any scoping is up to the providers.
    return newInstance(mapperProvider.get(), resourcesProvider.get());
  }

  public static CheckInquiryItemsMapperFactory create(Provider<DateFormatter> mapperProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new CheckInquiryItemsMapperFactory(mapperProvider, resourcesProvider);
  }

  public static CheckInquiryItemsMapper newInstance(DateFormatter itemFormatter,
      ResourceProvider resources) {
    return new CheckInquiryItemsMapper(itemFormatter, resources);
  }
}
