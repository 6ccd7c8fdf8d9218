/*
 * Supplies PaymentFilterMapper instances for dependency injection by resolving its three
 * dependencies from providers at the moment one is requested.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PaymentFilterMapperFactory implements Provider<PaymentFilterMapper> {
  private final Provider<DateRangeFormatter> accountFilterFormatterProvider;

  private final Provider<AmountRangeFormatter> amountFilterFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public PaymentFilterMapperFactory(
      Provider<DateRangeFormatter> accountFilterFormatterProvider,
      Provider<AmountRangeFormatter> amountFilterFormatterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.accountFilterFormatterProvider = accountFilterFormatterProvider;
    this.amountFilterFormatterProvider = amountFilterFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * create only wraps the three providers; none of them is called until get runs.
   */
  public static PaymentFilterMapperFactory create(
      Provider<DateRangeFormatter> accountFilterFormatterProvider,
      Provider<AmountRangeFormatter> amountFilterFormatterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new PaymentFilterMapperFactory(
            accountFilterFormatterProvider, amountFilterFormatterProvider, resourcesProvider);
  }

  public static PaymentFilterMapper newInstance(
      DateRangeFormatter accountFilterFormatter,
      AmountRangeFormatter amountFilterFormatter,
      ResourceProvider myResources) {
    return new PaymentFilterMapper(accountFilterFormatter, amountFilterFormatter, myResources);
  }

  /**
   * Each call pulls fresh values from all three providers and returns a new mapper, so whether the
   * formatters and resources are shared depends only on how those providers scope their values.
   */
  @Override
  public PaymentFilterMapper get() {
    return newInstance(
        accountFilterFormatterProvider.get(),
        amountFilterFormatterProvider.get(),
        resourcesProvider.get());
  }
}
