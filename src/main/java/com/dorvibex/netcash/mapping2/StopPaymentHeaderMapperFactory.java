/*
 * Provider for StopPaymentHeaderMapper that holds one provider for each dependency and builds a
 * new mapper on each get. The static create method stands in for the constructor. newInstance
 * builds a mapper directly from dependencies that are already resolved, so a caller can choose
 * between provider lookup at get time and values it already holds.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.log.Logger;

import javax.inject.Provider;

public final class StopPaymentHeaderMapperFactory implements Provider {
  /**
   * Stored as providers rather than instances, so no dependency is resolved until get runs.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<TransactionItemAmountStyle> amountStyleProvider;

  private final Provider<Logger> loggerProvider;

  public StopPaymentHeaderMapperFactory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<TransactionItemAmountStyle> amountStyleProvider,
      Provider<Logger> loggerProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.amountStyleProvider = amountStyleProvider;
    this.loggerProvider = loggerProvider;
  }

  public static StopPaymentHeaderMapperFactory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<TransactionItemAmountStyle> amountStyleProvider,
      Provider<Logger> loggerProvider) {
    return new StopPaymentHeaderMapperFactory(
        dateFormatterProvider, numberFormatterProvider, amountStyleProvider, loggerProvider);
  }

  public static StopPaymentHeaderMapper newInstance(
      DateFormatter dateFormatter,
      NumberFormatter numberFormatter,
      TransactionItemAmountStyle amountStyle,
      Logger logger) {
    return new StopPaymentHeaderMapper(dateFormatter, numberFormatter, amountStyle, logger);
  }

  /**
   * Queries all four providers on every call, in constructor order: date formatter, number
   * formatter, amount style, logger. Whether two mappers share a dependency is set by each
   * provider's scope, not by this factory.
   */
  @Override
  public StopPaymentHeaderMapper get() {
    return newInstance(
        dateFormatterProvider.get(),
        numberFormatterProvider.get(),
        amountStyleProvider.get(),
        loggerProvider.get());
  }
}
