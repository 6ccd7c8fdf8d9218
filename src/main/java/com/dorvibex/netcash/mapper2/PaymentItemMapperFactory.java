/*
 * Provider that builds a PaymentItemMapper from four wrapped providers, one for each constructor
 * dependency. The static of method mirrors the constructor, and create builds the mapper directly
 * from resolved values. get joins the two by resolving every provider and passing the results to
 * create.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

import app.masking.Masker;

public final class PaymentItemMapperFactory implements Provider {
  private final Provider<Masker> maskerProvider;

  private final Provider<NumberFormatter> moneyFormatterProvider;

  private final Provider<AvailableBalanceStyle> availableBalanceStyleProvider;

  private final Provider<TotalBalanceStyle> totalBalanceStyleProvider;

  /**
   * The parameter order must match the order get passes to create: masker, money formatter,
   * available-balance style, total-balance style.
   */
  public PaymentItemMapperFactory(Provider<Masker> maskerProvider,
      Provider<NumberFormatter> moneyFormatterProvider,
      Provider<AvailableBalanceStyle> availableBalanceStyleProvider,
      Provider<TotalBalanceStyle> totalBalanceStyleProvider) {
    this.maskerProvider = maskerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.availableBalanceStyleProvider = availableBalanceStyleProvider;
    this.totalBalanceStyleProvider = totalBalanceStyleProvider;
  }

  public static PaymentItemMapperFactory of(Provider<Masker> maskerProvider,
      Provider<NumberFormatter> moneyFormatterProvider,
      Provider<AvailableBalanceStyle> availableBalanceStyleProvider,
      Provider<TotalBalanceStyle> totalBalanceStyleProvider) {
    return new PaymentItemMapperFactory(maskerProvider, moneyFormatterProvider, availableBalanceStyleProvider, totalBalanceStyleProvider);
  }

  public static PaymentItemMapper create(Masker masker, NumberFormatter moneyFormatter,
      AvailableBalanceStyle amountFormatter, TotalBalanceStyle feeFormatter) {
    return new PaymentItemMapper(masker, moneyFormatter, amountFormatter, feeFormatter);
  }

  @Override
  public PaymentItemMapper get() {
    // All four providers are resolved on each call, in argument order, so every get yields a new
    // mapper built from newly requested dependencies.
    return create(maskerProvider.get(), moneyFormatterProvider.get(), availableBalanceStyleProvider.get(), totalBalanceStyleProvider.get());
  }
}
