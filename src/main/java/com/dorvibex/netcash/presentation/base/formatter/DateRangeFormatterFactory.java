/*
 * Provider that builds a fresh DateRangeFormatter on every get, pulling a DateFormatter and a
 * ResourceProvider from their providers at call time. The static create helper wraps providers,
 * and newInstance builds a formatter from ready instances.
 */
package com.dorvibex.netcash.presentation.base.formatter;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class DateRangeFormatterFactory implements Provider {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourceProvider> stringProviderProvider;

  public DateRangeFormatterFactory(Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourceProvider> stringProviderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public DateRangeFormatter get() {
    // Both providers are queried on every call, so whether formatters share collaborators depends
    // on how those providers are scoped.
    return newInstance(dateFormatterProvider.get(), stringProviderProvider.get());
  }

  public static DateRangeFormatterFactory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourceProvider> stringProviderProvider) {
    return new DateRangeFormatterFactory(dateFormatterProvider, stringProviderProvider);
  }

  public static DateRangeFormatter newInstance(DateFormatter dateFormatter,
      ResourceProvider stringProvider) {
    return new DateRangeFormatter(dateFormatter, stringProvider);
  }
}
