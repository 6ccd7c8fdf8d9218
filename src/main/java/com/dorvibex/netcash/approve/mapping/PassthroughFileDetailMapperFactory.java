/*
 * Builds PassthroughFileDetailMapper instances from three javax.inject providers, one per
 * constructor argument of the mapper. get() resolves all three providers anew on each call and
 * passes the results on. Whether instances are shared is therefore decided by those providers, not
 * here.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

public final class PassthroughFileDetailMapperFactory implements Provider {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public PassthroughFileDetailMapperFactory(Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static entry point equal to the constructor; the providers are stored, not resolved.
   */
  public static PassthroughFileDetailMapperFactory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new PassthroughFileDetailMapperFactory(dateFormatterProvider, amountFormatterProvider, resourcesProvider);
  }

  /**
   * Builds a mapper from already resolved dependencies in the mapper's constructor order: date
   * formatter, amount formatter, resources.
   */
  public static PassthroughFileDetailMapper newInstance(DateFormatter dateFormatter,
      NumberFormatter amountFormatter, ResourceProvider resources) {
    return new PassthroughFileDetailMapper(dateFormatter, amountFormatter, resources);
  }

  @Override
  public PassthroughFileDetailMapper get() {
    return newInstance(dateFormatterProvider.get(), amountFormatterProvider.get(), resourcesProvider.get());
  }
}
