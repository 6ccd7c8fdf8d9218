/*
 * Provider that builds a ChequeItemMapper from providers of its masker, number formatter and two
 * balance styles.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.masking.Masker;

public final class ChequeItemMapperFactory implements Provider<ChequeItemMapper> {
  /**
   * Supplies the Masker that becomes the mapper's first constructor argument.
   */
  private final Provider<Masker> numberFormatterProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  /**
   * Style providers for the ledger balance and for the pending and hold balances, respectively.
   */
  private final Provider<AvailableBalanceStyle> primarySpansProvider;

  private final Provider<TotalBalanceStyle> secondarySpansProvider;

  public ChequeItemMapperFactory(Provider<Masker> numberFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<AvailableBalanceStyle> primarySpansProvider,
      Provider<TotalBalanceStyle> secondarySpansProvider) {
    this.numberFormatterProvider = numberFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.primarySpansProvider = primarySpansProvider;
    this.secondarySpansProvider = secondarySpansProvider;
  }

  @Override
  public ChequeItemMapper get() {
    // Asks every provider on each call, in constructor order, and returns a new mapper; no
    // instance is kept.
    return newInstance(numberFormatterProvider.get(), amountFormatterProvider.get(), primarySpansProvider.get(), secondarySpansProvider.get());
  }

  /**
   * Static factory that only captures the providers.
   */
  public static ChequeItemMapperFactory create(Provider<Masker> numberFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<AvailableBalanceStyle> primarySpansProvider,
      Provider<TotalBalanceStyle> secondarySpansProvider) {
    return new ChequeItemMapperFactory(numberFormatterProvider, amountFormatterProvider, primarySpansProvider, secondarySpansProvider);
  }

  /**
   * Builds a mapper straight from resolved collaborators; the masker stays first, as
   * ChequeItemMapper's constructor expects.
   */
  public static ChequeItemMapper newInstance(Masker numberFormatter,
      NumberFormatter amountFormatter, AvailableBalanceStyle primarySpans,
      TotalBalanceStyle secondarySpans) {
    return new ChequeItemMapper(numberFormatter, amountFormatter, primarySpans, secondarySpans);
  }
}
