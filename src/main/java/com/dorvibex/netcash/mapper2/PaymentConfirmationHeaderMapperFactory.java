package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import app.core.log.Logger;

import javax.inject.Provider;

/**
 * Provider for PaymentConfirmationHeaderMapper. Every get() builds a new mapper and asks each
 * dependency Provider for a fresh value. Whether those values are shared is decided by the
 * providers, not here.
 */
public final class PaymentConfirmationHeaderMapperFactory implements Provider<PaymentConfirmationHeaderMapper> {
  private final Provider<TransactionTypeMapper> numberMaskerProvider;

  private final Provider<DateFormatter> paymentDetailsMapperProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  private final Provider<TransactionItemAmountStyle> spannableFormatterProvider;

  private final Provider<Logger> loggerProvider;

  public PaymentConfirmationHeaderMapperFactory(Provider<TransactionTypeMapper> numberMaskerProvider,
      Provider<DateFormatter> paymentDetailsMapperProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<TransactionItemAmountStyle> spannableFormatterProvider,
      Provider<Logger> loggerProvider) {
    this.numberMaskerProvider = numberMaskerProvider;
    this.paymentDetailsMapperProvider = paymentDetailsMapperProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.spannableFormatterProvider = spannableFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentConfirmationHeaderMapper get() {
    // Argument order must match the mapper constructor: masker, date formatter, amount formatter,
    // amount styler, logger. Several are distinct types, but a swap between same-typed providers
    // would not be caught.
    return newInstance(numberMaskerProvider.get(), paymentDetailsMapperProvider.get(),
        amountFormatterProvider.get(), spannableFormatterProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only stores the given providers. Nothing is resolved until get() is
   * called.
   */
  public static PaymentConfirmationHeaderMapperFactory create(
      Provider<TransactionTypeMapper> numberMaskerProvider,
      Provider<DateFormatter> paymentDetailsMapperProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<TransactionItemAmountStyle> spannableFormatterProvider,
      Provider<Logger> loggerProvider) {
    return new PaymentConfirmationHeaderMapperFactory(numberMaskerProvider,
        paymentDetailsMapperProvider, amountFormatterProvider, spannableFormatterProvider, loggerProvider);
  }

  /**
   * Builds a mapper directly from ready dependencies, without going through any Provider.
   */
  public static PaymentConfirmationHeaderMapper newInstance(TransactionTypeMapper numberMasker,
      DateFormatter paymentDetailsMapper, NumberFormatter amountFormatter,
      TransactionItemAmountStyle spannableFormatter, Logger logger) {
    return new PaymentConfirmationHeaderMapper(numberMasker, paymentDetailsMapper, amountFormatter, spannableFormatter, logger);
  }
}
