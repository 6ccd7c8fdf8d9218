/*
 * Builds BusinessCalendarParser instances. It keeps providers for the two dependencies instead of
 * the dependencies themselves. Each get call asks both providers for a DateHelper and a
 * JsonParserHelper and builds a new parser from them, so whether these are shared depends on the
 * providers passed in. create wraps the constructor, and newInstance builds a parser straight from
 * ready objects.
 */
package com.dorvibex.netcash.mapping;

import app.date.DateHelper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class BusinessCalendarParserProvider implements Provider {
  private final Provider<DateHelper> clockProvider;

  private final Provider<JsonParserHelper> readerProvider;

  public BusinessCalendarParserProvider(
      Provider<DateHelper> clockProvider, Provider<JsonParserHelper> readerProvider) {
    this.clockProvider = clockProvider;
    this.readerProvider = readerProvider;
  }

  public static BusinessCalendarParserProvider create(
      Provider<DateHelper> clockProvider, Provider<JsonParserHelper> readerProvider) {
    return new BusinessCalendarParserProvider(clockProvider, readerProvider);
  }

  public static BusinessCalendarParser newInstance(DateHelper clock, JsonParserHelper reader) {
    return new BusinessCalendarParser(clock, reader);
  }

  @Override
  public BusinessCalendarParser get() {
    return newInstance(clockProvider.get(), readerProvider.get());
  }
}
