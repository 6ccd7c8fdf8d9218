/*
 * Provider that builds a CurrencyAmountMapper from providers of a number formatter and a header
 * style.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.presentation.amountstyle.HeaderSubhomeAmountStyle;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

public final class CurrencyAmountMapperFactory implements Provider<CurrencyAmountMapper> {
  /**
   * Supplies the NumberFormatter passed first to the mapper's constructor.
   */
  private final Provider<NumberFormatter> amountFormatterProvider;

  /**
   * Supplies the header style passed second.
   */
  private final Provider<HeaderSubhomeAmountStyle> textFormatterProvider;

  public CurrencyAmountMapperFactory(Provider<NumberFormatter> amountFormatterProvider,
      Provider<HeaderSubhomeAmountStyle> textFormatterProvider) {
    this.amountFormatterProvider = amountFormatterProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public CurrencyAmountMapper get() {
    // Both providers are asked on each call, and a new mapper is returned every time.
    return newInstance(amountFormatterProvider.get(), textFormatterProvider.get());
  }

  /**
   * Only stores the providers for later calls to get.
   */
  public static CurrencyAmountMapperFactory create(
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<HeaderSubhomeAmountStyle> textFormatterProvider) {
    return new CurrencyAmountMapperFactory(amountFormatterProvider, textFormatterProvider);
  }

  /**
   * Direct construction path taking the formatter, then the style.
   */
  public static CurrencyAmountMapper newInstance(NumberFormatter amountFormatter,
      HeaderSubhomeAmountStyle textFormatter) {
    return new CurrencyAmountMapper(amountFormatter, textFormatter);
  }
}
