/*
 * Provider that constructs a new PositivePayRowMapper2 on each get(). It pulls the date formatter,
 * resource provider and number formatter from their providers in that order, the same order the
 * PositivePayRowMapper2 constructor and its PaymentDetailMapper base take. newInstance performs
 * the same construction from dependencies already in hand.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

public final class PositivePayRowMapperFactory2 implements Provider {
  private final Provider<DateFormatter> valueFormatter;

  private final Provider<ResourceProvider> resources;

  private final Provider<NumberFormatter> amountFormatter;

  public PositivePayRowMapperFactory2(Provider<DateFormatter> valueFormatter, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter) {
    this.valueFormatter = valueFormatter;
    this.resources = resources;
    this.amountFormatter = amountFormatter;
  }

  public static PositivePayRowMapperFactory2 create(Provider<DateFormatter> valueFormatter, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter) {
    return new PositivePayRowMapperFactory2(valueFormatter, resources, amountFormatter);
  }

  public static PositivePayRowMapper2 newInstance(DateFormatter valueFormatter,
      ResourceProvider resources, NumberFormatter amountFormatter) {
    return new PositivePayRowMapper2(valueFormatter, resources, amountFormatter);
  }

  @Override
  public PositivePayRowMapper2 get() {
    // Each call resolves all three providers again, so the returned mapper shares collaborators
    // with earlier ones only if those providers are scoped.
    return newInstance(valueFormatter.get(), resources.get(), amountFormatter.get());
  }
}
