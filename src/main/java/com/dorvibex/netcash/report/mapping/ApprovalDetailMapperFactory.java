/*
 * Provider for ApprovalDetailMapper. It keeps one provider each for the date formatter, the
 * resources and the number formatter. get asks all three for current values and passes them, in
 * that order, to a new mapper. The static create builds the factory from providers, while
 * newInstance skips the providers and builds the mapper from ready dependencies.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ApprovalDetailMapperFactory implements Provider {
  private final Provider<DateFormatter> accountFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> formatterProvider;

  public ApprovalDetailMapperFactory(Provider<DateFormatter> accountFormatterProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> formatterProvider) {
    this.accountFormatterProvider = accountFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
  }

  public static ApprovalDetailMapperFactory create(Provider<DateFormatter> accountFormatterProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> formatterProvider) {
    return new ApprovalDetailMapperFactory(accountFormatterProvider, resourcesProvider, formatterProvider);
  }

  public static ApprovalDetailMapper newInstance(DateFormatter accountFormatter,
      ResourceProvider resources, NumberFormatter numberFormatter) {
    return new ApprovalDetailMapper(accountFormatter, resources, numberFormatter);
  }

  @Override
  public ApprovalDetailMapper get() {
    // Nothing is cached: each get returns a separate mapper built from whatever the providers hand
    // out at that moment.
    return newInstance(accountFormatterProvider.get(), resourcesProvider.get(), formatterProvider.get());
  }
}
