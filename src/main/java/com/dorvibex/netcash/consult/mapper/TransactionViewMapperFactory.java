/*
 * Supplies TransactionViewMapper objects for dependency injection. It keeps providers for the date
 * formatter, number formatter, amount style and logger; get() resolves all four at call time and
 * passes them to newInstance, which calls the mapper constructor, so each get() returns a new
 * mapper. create is a static shortcut for the constructor, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

/**
 * Class that provides TransactionViewMapper instances.
 */
public final class TransactionViewMapperFactory implements Provider {
  private final Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider;
  private final Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> amountFormatterProvider;
  private final Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> colorizerProvider;
  /**
   * The logger it supplies receives any exception thrown while the mapper formats a transaction
   * date, after which the item keeps a default AccountDisplay.
   */
  private final Provider<app.core.log.Logger> loggerProvider;

  public TransactionViewMapperFactory(
      Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider,
      Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> amountFormatterProvider,
      Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> colorizerProvider,
      Provider<app.core.log.Logger> loggerProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.colorizerProvider = colorizerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static TransactionViewMapperFactory create(
      Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider,
      Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> amountFormatterProvider,
      Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> colorizerProvider,
      Provider<app.core.log.Logger> loggerProvider) {
    return new TransactionViewMapperFactory(dateFormatterProvider, amountFormatterProvider, colorizerProvider, loggerProvider);
  }

  /**
   * Arguments go to the constructor in the same order: date formatter, amount formatter, amount
   * style, logger.
   */
  public static TransactionViewMapper newInstance(
          com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter,
          com.dorvibex.netcash.formatter.number.NumberFormatter amountFormatter,
          com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle colorizer,
          app.core.log.Logger logger) {
    return new TransactionViewMapper(
        dateFormatter,
        amountFormatter,
        colorizer,
        logger
    );
  }

  /**
   * Nothing is cached here, so two calls give two distinct mappers.
   */
  @Override
  public TransactionViewMapper get() {
    return newInstance(
        dateFormatterProvider.get(),
        amountFormatterProvider.get(),
        colorizerProvider.get(),
        loggerProvider.get()
    );
  }
}
