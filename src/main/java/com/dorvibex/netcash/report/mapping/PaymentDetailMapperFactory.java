/*
 * Provides PaymentDetailMapper objects. get() asks each of its three providers for a value and
 * builds a new mapper from them, so whether those collaborators are shared depends on the
 * providers. create wraps the given providers in a factory. newInstance builds a mapper straight
 * from ready values.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PaymentDetailMapperFactory implements Provider<PaymentDetailMapper> {
  /**
   * The three providers are kept for the life of the factory and are only queried in get(), never
   * in the constructor.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  public PaymentDetailMapperFactory(Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> amountFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.amountFormatterProvider = amountFormatterProvider;
  }

  @Override
  public PaymentDetailMapper get() {
    // The providers are asked in this order: date formatter, then resources, then number
    // formatter. One call is made to each per mapper built.
    return newInstance(dateFormatterProvider.get(), resourcesProvider.get(), amountFormatterProvider.get());
  }

  public static PaymentDetailMapperFactory create(Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<NumberFormatter> amountFormatterProvider) {
    return new PaymentDetailMapperFactory(dateFormatterProvider, resourcesProvider, amountFormatterProvider);
  }

  public static PaymentDetailMapper newInstance(DateFormatter dateFormatter, ResourceProvider resources, NumberFormatter amountFormatter) {
    return new PaymentDetailMapper(dateFormatter, resources, amountFormatter);
  }
}
