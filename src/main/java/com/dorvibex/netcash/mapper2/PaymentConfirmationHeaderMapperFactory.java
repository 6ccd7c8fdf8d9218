/*
 * Supplies PaymentConfirmationHeaderMapper instances through javax.inject.Provider. Each get call
 * pulls all five dependencies from their own Providers and passes them to the mapper's constructor
 * in a fixed order. create and newInstance are static entry points: create builds the factory, and
 * newInstance builds a mapper directly without going through get.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import app.core.log.Logger;

import javax.inject.Provider;

public final class PaymentConfirmationHeaderMapperFactory implements Provider<PaymentConfirmationHeaderMapper> {
  /**
   * The Provider fields are read only in get; whether each one returns a shared object or a new
   * one is up to that Provider.
   */
  private final Provider<TransactionTypeMapper> transactionTypeMapperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<TransactionItemAmountStyle> transactionItemAmountStyleProvider;

  private final Provider<Logger> loggerProvider;

  public PaymentConfirmationHeaderMapperFactory(Provider<TransactionTypeMapper> transactionTypeMapperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<TransactionItemAmountStyle> transactionItemAmountStyleProvider,
      Provider<Logger> loggerProvider) {
    this.transactionTypeMapperProvider = transactionTypeMapperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.transactionItemAmountStyleProvider = transactionItemAmountStyleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentConfirmationHeaderMapper get() {
    // Each call yields a new mapper. The argument order must match the constructor, which stores
    // the TransactionTypeMapper in accountNumberMasker and the DateFormatter in
    // paymentDetailsMapper.
    return newInstance(transactionTypeMapperProvider.get(), dateFormatterProvider.get(),
        numberFormatterProvider.get(), transactionItemAmountStyleProvider.get(), loggerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public static PaymentConfirmationHeaderMapperFactory create(
      Provider<TransactionTypeMapper> transactionTypeMapperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<TransactionItemAmountStyle> transactionItemAmountStyleProvider,
      Provider<Logger> loggerProvider) {
    return new PaymentConfirmationHeaderMapperFactory(transactionTypeMapperProvider,
        dateFormatterProvider, numberFormatterProvider, transactionItemAmountStyleProvider, loggerProvider);
  }

  /**
   * Builds a mapper from dependencies that are already resolved, with no Provider involved.
   */
  public static PaymentConfirmationHeaderMapper newInstance(TransactionTypeMapper numberMasker,
      DateFormatter paymentDetailsMapper, NumberFormatter amountFormatter,
      TransactionItemAmountStyle spannableFormatter, Logger logger) {
    return new PaymentConfirmationHeaderMapper(numberMasker, paymentDetailsMapper, amountFormatter, spannableFormatter, logger);
  }
}
