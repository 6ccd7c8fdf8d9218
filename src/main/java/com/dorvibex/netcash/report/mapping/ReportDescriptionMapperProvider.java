/*
 * Injection factory for ReportDescriptionMapper. It holds providers for the date formatter, the
 * resource provider and the number formatter, and on each get it resolves all three and builds a
 * new mapper.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class ReportDescriptionMapperProvider implements Provider<ReportDescriptionMapper> {
  /**
   * Supplies the DateFormatter that becomes the mapper's first constructor argument, which the
   * mapper uses to format the contract's opening date.
   */
  private final Provider<DateFormatter> accountMapperProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<NumberFormatter> formatterProvider;

  public ReportDescriptionMapperProvider(Provider<DateFormatter> accountMapperProvider, Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> formatterProvider) {
    this.accountMapperProvider = accountMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
  }

  public static ReportDescriptionMapperProvider create(Provider<DateFormatter> accountMapperProvider, Provider<ResourceProvider> resourcesProvider, Provider<NumberFormatter> formatterProvider) {
    return new ReportDescriptionMapperProvider(accountMapperProvider, resourcesProvider, formatterProvider);
  }

  /**
   * Parameter order must match the ReportDescriptionMapper constructor: date formatter, resources,
   * number formatter.
   */
  public static ReportDescriptionMapper newInstance(DateFormatter accountMapper, ResourceProvider resources, NumberFormatter formatter) {
    return new ReportDescriptionMapper(accountMapper, resources, formatter);
  }

  @Override
  public ReportDescriptionMapper get() {
    // Each call resolves the providers again; whether mappers share their dependencies depends on
    // how the providers are scoped.
    return newInstance(accountMapperProvider.get(), resourcesProvider.get(), formatterProvider.get());
  }
}
