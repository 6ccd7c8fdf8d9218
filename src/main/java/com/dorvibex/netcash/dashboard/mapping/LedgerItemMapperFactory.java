/*
 * Provides LedgerItemMapper instances. Each get() takes a DateFormatter from the captured provider
 * and returns a new mapper built with it; newInstance does the same construction for callers that
 * already have a formatter.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

public final class LedgerItemMapperFactory implements Provider {
  private final Provider<DateFormatter> dateFormatterProvider;

  public LedgerItemMapperFactory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static LedgerItemMapperFactory create(Provider<DateFormatter> dateFormatterProvider) {
    return new LedgerItemMapperFactory(dateFormatterProvider);
  }

  public static LedgerItemMapper newInstance(DateFormatter dateFormatter) {
    return new LedgerItemMapper(dateFormatter);
  }

  @Override
  public LedgerItemMapper get() {
    return newInstance(dateFormatterProvider.get());
  }
}
