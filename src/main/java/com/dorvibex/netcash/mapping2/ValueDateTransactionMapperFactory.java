/*
 * Provider for ValueDateTransactionMapper that builds a new mapper on each get from three
 * dependency providers. It has a static create method that stands in for the constructor, and a
 * newInstance method for callers that already hold the dependencies.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

public final class ValueDateTransactionMapperFactory implements Provider {
  /**
   * Providers are stored rather than resolved, so the formatters and session manager are looked up
   * only when get runs.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ValueDateTransactionMapperFactory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static ValueDateTransactionMapperFactory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ValueDateTransactionMapperFactory(
        dateFormatterProvider, numberFormatterProvider, sessionManagerProvider);
  }

  public static ValueDateTransactionMapper newInstance(
      DateFormatter dateFormatter,
      NumberFormatter numberFormatter,
      SessionManager session) {
    return new ValueDateTransactionMapper(dateFormatter, numberFormatter, session);
  }

  /**
   * Queries all three providers on each call, in constructor order. Any sharing of the resulting
   * objects between mappers comes from the providers' own scope.
   */
  @Override
  public ValueDateTransactionMapper get() {
    return newInstance(
        dateFormatterProvider.get(), numberFormatterProvider.get(), sessionManagerProvider.get());
  }
}
